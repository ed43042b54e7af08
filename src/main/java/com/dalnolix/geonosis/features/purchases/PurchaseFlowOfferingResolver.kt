package com.dalnolix.geonosis.features.purchases

import android.content.SharedPreferences
import app.experiments.ExperimentsStore
import app.firebase.core.AppUtils
import app.holder.findProductModel
import logging.Log
import com.revenuecat.purchases.Offerings

private const val SOFT_PAYWALL_OFFERING_ID = "soft_paywall_2025"
class PurchaseFlowOfferingResolver (private val amplitudeExperimentsManager: ExperimentsStore,
                                     private val sharedPreferences: SharedPreferences
) {

    fun buildAnchoring(trigger: PurchaseTrigger, offerings: Offerings): PurchaseFlowData.Anchoring? {
        // Without the soft paywall offering there is nothing to anchor against, so no anchoring is
        // offered.
        val offering = offerings[SOFT_PAYWALL_OFFERING_ID] ?: return null

        // Users for whom shouldShowFreeTrial is true never get the anchoring flow.
        if (AppUtils.shouldShowFreeTrial(sharedPreferences)) return null

        // PostSignUp anchors on TRIAL_PACKAGE and every other trigger on MINOR_TRIAL_PACKAGE. The
        // !! throws if the offering lacks that product.
        val anchorProduct = offering.findProductModel(
            if (trigger == PurchaseTrigger.PostSignUp) {
                PurchaseFlowData.Anchoring.TRIAL_PACKAGE.productIdentifier
            } else {
                PurchaseFlowData.Anchoring.MINOR_TRIAL_PACKAGE.productIdentifier
            },
        )!!

        Log.log("[PURCHASE_FLOW]  Checking eligibility for Anchoring trial: ${anchorProduct.productId}")
        // Anchoring is built only when the anchor product has a free trial. Otherwise the result
        // is null.
        return if (anchorProduct.hasFreeTrial()) {
            Log.log("[PURCHASE_FLOW]  --->  ${anchorProduct.productId} had free trial: ${anchorProduct.rcPackage?.product?.subscriptionOptions?.freeTrial}")
            // Only PostSignUp gets a counter-offer product. The monthly, annual and counter-offer
            // lookups throw if the product is missing.
            PurchaseFlowData.Anchoring(
                trialProduct = anchorProduct,
                monthlyProduct = offering.findProductModel(PurchaseFlowData.Anchoring.MONTHLY_PACKAGE.productIdentifier)!!,
                counterOfferProduct = if (trigger == PurchaseTrigger.PostSignUp) {
                    offering.findProductModel(PurchaseFlowData.Anchoring.COUNTER_OFFER_PACKAGE.productIdentifier)!!
                } else {
                    null
                },
                annualProduct = offering.findProductModel(PurchaseFlowData.Anchoring.FULL_PRICE_PACKAGE.productIdentifier)!!,
            )
        } else {
            Log.log("[PURCHASE_FLOW]  --->  ${anchorProduct.productId} NO free trial: ${anchorProduct.rcPackage?.product?.subscriptionOptions?.freeTrial}")
            null
        }
    }

    companion object {

        /**
         * Returns null when the offering is missing or the product has no intro offer. It throws
         * if the product itself is absent.
         */
        fun findDiscount40Off(offerings: Offerings): PurchaseFlowData.Discount40Off? {
            val offering = offerings[SOFT_PAYWALL_OFFERING_ID] ?: return null
            return offering.findProductModel(PurchaseFlowData.Discount40Off.PRODUCT_PACKAGE.productIdentifier)!!
                .takeIf { it.hasIntroOffer() }
                ?.let { PurchaseFlowData.Discount40Off(trialProduct = it) }
        }
    }

}
