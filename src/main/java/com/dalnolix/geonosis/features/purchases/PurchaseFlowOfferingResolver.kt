/*
 * Picks the purchase flow data for a paywall trigger from RevenueCat offerings and customer info.
 * PurchaseStore tries retrial for customers with any past purchase, then buildAnchoring, then the
 * static findDiscount40Off, stopping at the first non-null result. Anchoring and discount read
 * their packages from the SOFT_PAYWALL_OFFERING_ID offering, while retrial reads from its own
 * offering.
 */
package com.dalnolix.geonosis.features.purchases

import android.content.SharedPreferences
import app.experiments.ExperimentsStore
import app.mapping.findProductModel
import logging.Logger as Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings

private const val SOFT_PAYWALL_OFFERING_ID = "soft_paywall_2025"
class PurchaseFlowOfferingResolver (private val amplitudeExperimentsManager: ExperimentsStore,
                                     private val sharedPreferences: SharedPreferences
) {

    /**
     * Null when the offering is missing, the bypass flag is set, or the anchor product lacks a
     * free trial. The later package lookups use !!, so a missing package throws rather than
     * returning null.
     */
    fun buildAnchoring(trigger: PurchaseTrigger, offerings: Offerings): PurchaseFlowData.Anchoring? {
        val offering = offerings[SOFT_PAYWALL_OFFERING_ID] ?: return null

        // Users who bypass their first trial never get the anchoring flow.
        if (sharedPreferences.getBoolean("bypass_had_first_trial", false)) return null

        // PostSignUp anchors on TRIAL_PACKAGE and is the only trigger that also gets a
        // counter-offer; every other trigger uses MINOR_TRIAL_PACKAGE.
        val anchorProduct = offering.findProductModel(
            if (trigger == PurchaseTrigger.PostSignUp) {
                PurchaseFlowData.Anchoring.TRIAL_PACKAGE.packageId
            } else {
                PurchaseFlowData.Anchoring.MINOR_TRIAL_PACKAGE.packageId
            },
        )!!

        Log.log("[PURCHASE_FLOW]  Checking eligibility for Anchoring trial: ${anchorProduct.productId}")
        // Eligibility rests on the anchor product alone; without a free trial, PurchaseStore falls
        // through to the discount.
        return if (anchorProduct.hasFreeTrial()) {
            Log.log("[PURCHASE_FLOW]  --->  ${anchorProduct.productId} had free trial: ${anchorProduct.rcPackage?.product?.subscriptionOptions?.freeTrial}")
            PurchaseFlowData.Anchoring(
                trialProduct = anchorProduct,
                monthlyProduct = offering.findProductModel(PurchaseFlowData.Anchoring.MONTHLY_PACKAGE.packageId)!!,
                counterOfferProduct = if (trigger == PurchaseTrigger.PostSignUp) {
                    offering.findProductModel(PurchaseFlowData.Anchoring.COUNTER_OFFER_PACKAGE.packageId)!!
                } else {
                    null
                },
                fullPriceProduct = offering.findProductModel(PurchaseFlowData.Anchoring.FULL_PRICE_PACKAGE.packageId)!!,
            )
        } else {
            Log.log("[PURCHASE_FLOW]  --->  ${anchorProduct.productId} NO free trial: ${anchorProduct.rcPackage?.product?.subscriptionOptions?.freeTrial}")
            null
        }
    }

    companion object {

        /**
         * A companion function, so PurchaseStore calls it without a resolver; null when the
         * offering is missing or the product has no intro offer.
         */
        fun findDiscount40Off(offerings: Offerings): PurchaseFlowData.Discount40Off? {
            val offering = offerings[SOFT_PAYWALL_OFFERING_ID] ?: return null
            return offering.findProductModel(PurchaseFlowData.Discount40Off.PRODUCT_PACKAGE.packageId)!!
                .takeIf { it.hasIntroOffer() }
                ?.let { PurchaseFlowData.Discount40Off(product = it) }
        }
    }

}

/**
 * Works out which paywall flow a trigger opens from the current offerings and customer info.
 */
class PurchaseStore(private val offeringResolver: PurchaseFlowOfferingResolver) {

    /**
     * A user who bought before is offered the retrial; everyone else the anchoring flow, then the
     * 40% discount. Null when no offerings came back or none of them fits.
     */
    fun calculatePurchaseFlow(trigger: PurchaseTrigger, offerings: Offerings?, customerInfo: CustomerInfo): PurchaseFlowData? {
        if (offerings == null) return null
        // An empty purchase list skips retrial entirely.
        if (customerInfo.allPurchasedProductIds.isNotEmpty()) {
            val offering = offerings[PurchaseFlowData.Retrial.OFFERING_NAME]
            val retrial = offering?.findProductModel(PurchaseFlowData.Retrial.RETRIAL_PACKAGE.packageId)
            val monthly = offering?.findProductModel(PurchaseFlowData.Anchoring.MONTHLY_PACKAGE.packageId)
            // Both products are required; otherwise the customer continues to anchoring, as a new
            // customer would.
            if (retrial != null && monthly != null) {
                return PurchaseFlowData.Retrial(retrialProduct = retrial, monthlyProduct = monthly)
            }
        }
        // Discount40Off is tried only when anchoring returns null.
        return offeringResolver.buildAnchoring(trigger, offerings)
            ?: PurchaseFlowOfferingResolver.findDiscount40Off(offerings)
    }
}
