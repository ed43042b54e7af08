/*
 * Serializable survey option; answer_id maps to answerId and answer to its text.
 */
package com.dalnolix.geonosis.experiments.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyAnswer(
    @SerialName("answer_id") val answerId: String,
    @SerialName("answer") val answer: String,
)
