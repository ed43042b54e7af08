package com.dalnolix.geonosis.experiments.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The openFieldId key is camelCase, unlike the snake_case keys elsewhere, and may be null. The
 * default constructor sets it to "other".
 */
@Serializable
data class SurveyData(
    @SerialName("title") val title: String,
    @SerialName("subtitle") val subtitle: String,
    @SerialName("options") val options: List<SurveyAnswer>,
    @SerialName("openFieldId") val openFieldId: String?,
) {
    // Default survey texts around the given options; all fields stay required when deserializing
    constructor(options: List<SurveyAnswer>) : this(
        "Help us improve Balance",
        "Why are you leaving this session?",
        options,
        "other",
    )
}
