/*
 * Serializable model of a lifetime sale that may be absent: it wraps a nullable Sale whose JSON
 * keys map onto differently named Kotlin properties, and it offers a ready-made default.
 */
package com.dalnolix.geonosis.experiments.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LifetimeSale(
    val sale: Sale?,
) {
    @Serializable
    data class Sale(
        @SerialName(value = "id") val id: String,
        @SerialName(value = "rc_offering_id") val offeringId: String,
        @SerialName(value = "rc_package_id") val packageId: String,
        @SerialName(value = "discount_text") val discountText: String,
        @SerialName(value = "banner_text") val saleMessage: String?,
        @SerialName(value = "max_days") val maxDays: Int,
    ) {
        // Built-in fallback sale; all fields stay required when deserializing
        constructor() : this(
            "default-lifetime",
            "lifetime_sale_65_offering",
            "sale_lifetime",
            "65%",
            "<b>65% off a lifetime membership</b>.<br>Available for a limited time only",
            40,
        )
    }

    companion object {
        /**
         * Holds the Sale from the no-argument constructor, so callers always have a non-null sale
         * with the 65% and 40-day values.
         */
        val DEFAULT = LifetimeSale(Sale())
    }
}
