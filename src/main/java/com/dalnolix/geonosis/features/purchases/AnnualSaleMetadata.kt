/*
 * Parcelable set of sale, offering, package and optional Play offer ids for an annual sale.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnualSaleMetadata(
    val saleId: String,
    val offeringId: String,
    val packageId: String,
    val playOfferId: String?
) : Parcelable
