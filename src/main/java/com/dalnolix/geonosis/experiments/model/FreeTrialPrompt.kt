/*
 * Serializable prompt read from snake_case keys; bannerText may be absent as null, and the id key
 * fills offeringId.
 */
package com.dalnolix.geonosis.experiments.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FreeTrialPrompt(
    @SerialName("button_text") val buttonText: String,
    @SerialName("banner_text") val bannerText: String?,
    @SerialName("id") val offeringId: String
)
