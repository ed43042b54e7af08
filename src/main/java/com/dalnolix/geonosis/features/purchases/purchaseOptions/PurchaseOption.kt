/*
 * A closed set of purchase-offer shapes, each a parcelable data class carrying the ProductModel
 * values it needs, so a chosen option can travel through Android parcels and be matched
 * exhaustively with when.
 */
package com.dalnolix.geonosis.features.purchases.purchaseOptions

import a7.TemplateData
import android.os.Parcelable
import androidx.annotation.Keep
import com.dalnolix.geonosis.features.purchases.ProductModel
import kotlinx.parcelize.Parcelize

@Keep
sealed interface PurchaseOption : Parcelable {
    @Keep
    @Parcelize
    data class Anchoring30dTrial(
        val intro0: ProductModel,
        val intro5: ProductModel,
        val intro25: ProductModel,
        val intro70: ProductModel,
        val free30dayTrial: ProductModel,
        val monthlyProduct: ProductModel
    ) : PurchaseOption

    @Keep
    @Parcelize
    data class Anchoring30dNoFreeYearTrial(
        val free30dayTrial: ProductModel,
        val monthlyProduct: ProductModel
    ) : PurchaseOption

    @Keep
    @Parcelize
    data class Hard30dTrial(
        val free30dayTrial: ProductModel,
    ) : PurchaseOption

    @Keep
    @Parcelize
    data class Focused30dTrial(
        val intro0: ProductModel,
        val intro5: ProductModel,
        val intro25: ProductModel,
        val intro70: ProductModel,
        val free30dayTrial: ProductModel,
    ) : PurchaseOption

    @Keep
    @Parcelize
    data class OnDemand(
        val templateData: TemplateData,
        val productModelMap: Map<String, ProductModel>
    ) : PurchaseOption


    @Keep
    @Parcelize
    data class TrialDonation(
        val intro0: ProductModel,
        val intro5: ProductModel,
        val intro25: ProductModel,
        val intro70: ProductModel,
    ) : PurchaseOption

}
