/*
 * Loads purchase flow data for the view model's trigger, turns each data variant into a paywall
 * model and publishes it as the screen state. Any exception, including a null result, leads to a
 * 150 ms wait and a log entry. The screen state then switches to an error while keeping the
 * previous paywall. The view model supplies the repository, the trigger and the state holders this
 * loader writes to.
 */
package unnamed

import com.dalnolix.geonosis.features.purchases.PurchaseFlowData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import logging.Logger

internal class PurchaseFlowLoader(
    private val presenter : PurchaseFlowViewModel
) {
    suspend fun load() {
        try {
            Logger.logger.log("[PURCHASE_FLOW] loading purchase flow with trigger: ${presenter.purchaseTrigger}")
            val purchaseFlowData = presenter.purchaseRepository.getPurchaseFlowData(presenter.purchaseTrigger)
            // Because this when is used as a value, it must cover every data variant. AnnualSale
            // and Discount40Off share the discount builder; Discount40Off uses a fixed 40 percent
            // and the product's full price as the original price.
            val paywallData = when (purchaseFlowData) {
                is PurchaseFlowData.AnnualSale -> PurchaseFlowViewModel.buildDiscountOffer(
                    purchaseFlowData.product,
                    purchaseFlowData.product.formattedPrice(
                        purchaseFlowData.regularAnnualPrice
                    ),
                    purchaseFlowData.product.formattedIntroPrice(),
                    purchaseFlowData.discountPercent
                )

                is PurchaseFlowData.Anchoring -> PurchaseFlowViewModel.buildAnchoringPlans(
                    presenter.purchaseTrigger,
                    purchaseFlowData
                )

                is PurchaseFlowData.BulletPoints -> PurchaseFlowViewModel.buildBulletPointsOffer(
                    purchaseFlowData
                )

                is PurchaseFlowData.Discount40Off -> PurchaseFlowViewModel.buildDiscountOffer(
                    purchaseFlowData.product,
                    purchaseFlowData.product.formattedFullPrice(),
                    purchaseFlowData.product.formattedIntroPrice(),
                    40
                )

                is PurchaseFlowData.Lifetime -> LifetimePaywall(
                    product = purchaseFlowData.saleProduct,
                    salePercentage = purchaseFlowData.salePercentage,
                    formattedOriginalPrice = purchaseFlowData.product.formattedFullPrice()
                )

                is PurchaseFlowData.Retrial -> PurchaseFlowViewModel.buildRetrialPlans(purchaseFlowData)

                is PurchaseFlowData.NewTrialDonation -> Comparison(
                    mainProduct = purchaseFlowData.mainProduct,
                    introOptions = purchaseFlowData.introOptions,
                    null,
                    false,
                    mode = PaywallMode.COMPARISON
                )

                // A null repository result is turned into an exception so that it reaches the
                // catch block below.
                null -> throw IllegalStateException("Not able to calculate paywall for ${presenter.purchaseTrigger}")
            }
            // The data is stored and uiState cleared only after the paywall was built without
            // error, so a failure leaves both untouched.
            presenter.purchaseFlowData = purchaseFlowData
            Logger.logger.log("[PURCHASE_FLOW] calculated flow data: $purchaseFlowData")
            presenter.uiState.clear()
            presenter.emitScreenState(paywallData, animateFromRight = false)
        } catch (e: Exception) {
            delay(150)
            Logger.logger.logError(e, "Couldnt parse paywall data")
            // Keeps the current paywall and switches to the error state
            presenter.screenState.update { PaywallScreenState(it?.paywall, PaywallError(), false) }
        }
    }
}
