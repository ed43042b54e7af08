/*
 * Decides which promotional banner or Today tab button to show for an account, choosing among an
 * annual sale, a free trial prompt, a lifetime sale override, a lifetime sale and a plain upgrade
 * offer. Both resolveBanner and todayTabBanner first ask fetchAnnualSale, then consult purchase
 * flow data from purchaseManager, and finally fall back to lifetime sale data from saleRepository.
 * Banners are dropped when blockList says their offering was dismissed, but button results never
 * check it. A PendingAccountStatus gets null from both entry points.
 */
package unnamed

import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.experiments.model.AnnualSale
import com.dalnolix.geonosis.experiments.model.FreeTrialPrompt
import com.dalnolix.geonosis.experiments.model.LifetimeSale
import com.dalnolix.geonosis.experiments.model.LifetimeSaleOverride
import com.dalnolix.geonosis.features.purchases.AnnualSaleMetadata
import com.dalnolix.geonosis.features.purchases.PurchaseAvailable
import com.dalnolix.geonosis.features.purchases.PurchaseFlowData
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger

class SalePromoResolver(

    private val purchaseManager: PurchaseManager,
    private val saleRepository: DebugAnnualSaleSource,
    analyticsManager: AnalyticsManager,
    private val blockList: BannerBlockList,
    private val application: IApplication,
    private val eligibilityChecker: EligibilityChecker
) {
    val bannerFlow = lazy(ValueFactory(18, this))

    /**
     * Checks run in priority order and the first match wins: annual sale, then the free trial
     * prompt (or nothing) for accounts not on a free trial, then the lifetime override, then the
     * lifetime sale.
     */
    suspend fun resolveBanner(isFreeTrial: AccountStatus, m: Int): MessageBanner? {
        if (isFreeTrial is PendingAccountStatus) {
            return null
        }
        val resolveSale = fetchAnnualSale(isFreeTrial)


        resolveSale?.let {
            val offeringId = it.id
            val bannerText = it.bannerText
            // A blank banner text or a dismissed offering does not return null here; it falls
            // through to the later checks.
            if (!bannerText.isBlank() && !blockList.hasDismissedBanner(offeringId)) {
                return MessageBanner(
                    bannerText,
                    offeringId,
                    AnnualSaleHolder(AnnualSaleUtils.toMetadata(it)),
                    false
                )
            }
        }
        // Only accounts that are not on a free trial look at purchase flow data.
        if (!isFreeTrial.isFreeTrial) {
            val purchaseFlowData =
                purchaseManager.getPurchaseFlowData(PurchaseTrigger.TodayTabButton(TodayTabButtonSource))
            if (purchaseFlowData != null) {
                val isNewTrial = purchaseFlowData is PurchaseFlowData.NewTrialDonation
                // All three of these types end here. NewTrialDonation always gets null, while
                // Anchoring and Retrial get the default free trial prompt unless it was dismissed,
                // and null otherwise.
                if (isNewTrial || purchaseFlowData is PurchaseFlowData.Anchoring || purchaseFlowData is PurchaseFlowData.Retrial) {
                    if (!isNewTrial) {
                        val prompt = FreeTrialPrompt.DEFAULT
                        if (!blockList.hasDismissedBanner(prompt.offeringId)) {
                            return MessageBanner(
                                prompt.bannerText,
                                prompt.offeringId,
                                FreeTrialPromptSource,
                                false
                            )
                        }
                    }
                    return null
                }
            } else if (!purchaseManager.isUpgradeAvailable()) {
                return null
            }
        }
        // The override wins over the regular lifetime sale and ignores both m and the dismissal
        // list.
        val lifetimeOverride: LifetimeSaleOverride? =
            saleRepository.lifetimeOverride()
        if (lifetimeOverride != null) {
            val offeringId = lifetimeOverride.currentOfferingOverride
            return MessageBanner(
                lifetimeOverride.bannerText,
                offeringId,
                LifetimeSaleBannerSource(offeringId, "sale_lifetime", offeringId),
                false
            )
        }
        // The regular lifetime sale is considered only when there was no annual sale at all, so an
        // annual sale with a blank or dismissed banner still blocks it.
        if (resolveSale == null) {
            val sale: LifetimeSale.Sale? =
                saleRepository.lifetimeSale().sale
            if (sale != null) {
                val offeringId = sale.offeringId
                val rawSale = sale.saleMessage
                if (rawSale != null) {
                    // m is capped by the sale's maxDays, for example m = 10 with maxDays = 7
                    // returns null.
                    if (m > sale.maxDays) {
                        return null
                    }
                    if (!blockList.hasDismissedBanner(offeringId)) {
                        return MessageBanner(
                            rawSale,
                            offeringId,
                            LifetimeSaleBannerSource(offeringId, sale.packageId, sale.id),
                            false
                        )
                    }
                }
            }
        }
        return null
    }
    /**
     * Builds the lifetime button result without consulting the dismissal list. The override uses
     * its discountText and the fixed package id sale_lifetime; otherwise a sale with a saleMessage
     * gets text built from discountText, so 50% becomes "SALE - 50% OFF".
     */
    fun lifetimeSaleBanner(m: Int): BannerResult? {
        val lifetimeOverride: LifetimeSaleOverride? =
            saleRepository.lifetimeOverride()
        if (lifetimeOverride != null) {
            return BannerResult(
                lifetimeOverride.discountText,
                AnalyticsPayload(
                    lifetimeOverride.currentOfferingOverride,
                    "sale_lifetime",
                    lifetimeOverride.currentOfferingOverride
                )
            )
        }
        val sale: LifetimeSale.Sale? =
            saleRepository.lifetimeSale().sale
        if (sale != null) {
            val rawSale = sale.saleMessage
            if (rawSale != null) {
                if (m > sale.maxDays) {
                    return null
                }
                return BannerResult(
                    "SALE - ${sale.discountText} OFF",
                    AnalyticsPayload(
                        sale.offeringId,
                        sale.packageId,
                        sale.id
                    )
                )
            }
        }
        return null
    }

    /**
     * Priority runs annual sale button first, then the lifetime sale for free trial accounts only,
     * then the lifetime sale for ordinary flow data, and finally a label chosen by flow data type.
     */
    suspend fun todayTabBanner(status: AccountStatus, m: Int): BannerResult? {
        if (status is PendingAccountStatus) {
            return null
        }
        val resolveSale = fetchAnnualSale(status)
        resolveSale?.let {
            val buttonText = resolveSale.buttonText
            // A blank buttonText falls back to the discount, so a discountText of 30% gives "SALE
            // - 30% OFF".
            val text: String = if (buttonText.isBlank()) {
                val discountString = resolveSale.discountText
                "SALE - $discountString OFF"
            } else {
                buttonText
            }
            val metadata: AnnualSaleMetadata = AnnualSaleUtils.toMetadata(it)
            return BannerResult(
                text,
                AnnualSaleButtonSource(metadata)
            )
        }
        // Free trial accounts never reach purchase flow data, and a null from lifetimeSaleBanner
        // is returned as is.
        if (status.isFreeTrial) {
            return lifetimeSaleBanner(m)
        }
        val purchaseFlowData =
            purchaseManager.getPurchaseFlowData(PurchaseTrigger.TodayTabButton(TodayTabButtonSource))
        if (purchaseFlowData == null && !purchaseManager.isUpgradeAvailable()) {
            return null
        }
        // The lifetime sale is tried only when flow data is null or of another type; if that
        // yields null, the generic label below is used.
        if (purchaseFlowData !is PurchaseFlowData.NewTrialDonation && purchaseFlowData !is PurchaseFlowData.Anchoring && purchaseFlowData !is PurchaseFlowData.Retrial) {
            lifetimeSaleBanner(m)?.let { return it }
        }
        // For example, null flow data with an upgrade available reaches else and gives "UPGRADE".
        val string: String =
            when (purchaseFlowData) {
                is PurchaseFlowData.NewTrialDonation -> "GET 40% OFF"
                is PurchaseFlowData.Anchoring -> FreeTrialPrompt.DEFAULT.buttonText
                is PurchaseFlowData.Retrial -> FreeTrialPrompt.DEFAULT.buttonText
                else -> "UPGRADE"
            }
        return BannerResult(string, TodayTabButtonSource)
    }

    /**
     * Resolution and eligibility are separate fields: a Resolved sale is returned only when
     * eligibility is PurchaseAvailable, and any other resolution type yields null.
     */
    suspend fun fetchAnnualSale(isFreeTrial: AccountStatus): AnnualSale? {
        val isEligible =
            eligibilityChecker.check(isFreeTrial)
        val resolution =
            (isEligible.resolution as? Resolved)?.sale
        if (isEligible.eligibility is PurchaseAvailable) {
            return resolution
        }
        return null
    }
}
