/*
 * Loads the purchase flow for the current purchaseTrigger, turns the resulting flow data into a
 * paywall UI state and shows it. Each PurchaseFlowData variant picks its own state builder, and a
 * null result is turned into an exception so it joins the same failure path. On any exception,
 * after a short delay, the error is logged and an ErrorDialogData is placed on uiState, but only
 * when uiState already holds a state.
 */
package paywall

import com.dalnolix.geonosis.features.purchases.PurchaseFlowData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import logging.Logger

internal suspend fun PaywallViewModel.loadPaywallFlow() {
    try {
        Logger.logger.log("[PURCHASE_FLOW] loading purchase flow with trigger: ${this.purchaseTrigger}")

        val flowData = this.purchaseManager.calculatePurchaseFlow(this.purchaseTrigger)
        val paywallState = when (flowData) {
            is PurchaseFlowData.Anchoring -> PaywallViewModel.createAnchoringState(this.purchaseTrigger, flowData)
            is PurchaseFlowData.BulletPoints -> PaywallViewModel.createBulletPointsState(flowData)
            is PurchaseFlowData.Discount40Off -> PaywallViewModel.createDiscount40OffState(flowData)
            is PurchaseFlowData.Lifetime -> LifetimePaywallState(
                lifetimeProduct = flowData.saleProduct,
                salePercentage = flowData.salePercentage,
                fullPrice = flowData.product.formattedFullPrice()
            )
            is PurchaseFlowData.NewTrialDonation -> {
                // The donation paywall starts in the comparison stage, with no donation option
                // chosen and its button disabled.
                NewTrialDonation(
                    mainProduct = flowData.mainProduct,
                    donationValues = flowData.introOptions,
                    selectedIndex = null,
                    donationButtonEnabled = false,
                    stage = DesignType.COMPARISON
                )
            }
            // An annual sale carries the same product, discount and sale id as the bullet points.
            is PurchaseFlowData.AnnualSale -> PaywallViewModel.createBulletPointsState(
                PurchaseFlowData.BulletPoints(flowData.product, flowData.discountPercent, flowData.saleId, flowData.regularAnnualPrice)
            )
            is PurchaseFlowData.Retrial -> PaywallViewModel.createRetrialState(flowData)
            // Throwing here sends a missing flow into the catch block below, so the user sees the
            // error dialog instead of an empty paywall.
            null -> throw IllegalStateException("Not able to calculate paywall for ${this.purchaseTrigger}")
        }

        Logger.logger.log("[PURCHASE_FLOW] calculated flow data: $flowData")

        // Clearing paywallIds before showing means ids recorded for an earlier paywall no longer
        // feed lastOrNull lookups such as those in purchaseProduct.
        paywallIds.clear()
        showPaywall(paywallState, false)
    } catch (e: Exception) {
        // short pause before reporting the failure
        delay(150)
        Logger.logger.logError(e, "Couldnt parse paywall data")
        // The copy runs only on a non-null state, so a null uiState stays null and no dialog
        // appears.
        uiState.update {
            it?.copy(currentDialog = ErrorDialogData())
        }
    }
}
