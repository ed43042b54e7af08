/*
 * Serializable override for a lifetime sale; all four strings are required, and banner_text is
 * read into saleMessage.
 */
package com.dalnolix.geonosis.experiments.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LifetimeSaleOverride(
    @SerialName(value = "current_offering_override") val currentOfferingOverride: String,
    @SerialName(value = "discount_text") val discountText: String,
    @SerialName(value = "button_text") val buttonText: String,
    @SerialName(value = "banner_text") val saleMessage: String,
)
