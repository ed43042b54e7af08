package app.home2

import android.content.SharedPreferences
import app.experiments.ExperimentsStore
import app.experiments.LifetimeSaleProvider
import app.navigation.ActionDispatcher3
import app.purchases.DefaultUpsellPurchaseFlow
import app.purchases.LifetimeBannerPurchaseFlow
import app.purchases.LifetimeEntitlement
import app.purchases.LifetimeUpsellPurchaseFlow
import app.purchases.PurchaseManager
import app.purchases.PurchaseSource
import app.storage.PreferencesProvider
import app.firebase.core.getUserId
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.features.purchases.PurchaseFlowData
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import org.json.JSONArray
import org.json.JSONObject

class PurchaseBannerResolver(
    private val purchaseManager: PurchaseManager,
    private val featureFlagManager: LifetimeSaleProvider,
    amplitudeExperimentsManager: ExperimentsStore,
    private val preferences: PreferencesProvider,
    val tatooineApplication: IApplication,
) {
    val lazyLifetimeBanner: Lazy<*> = lazy(ActionDispatcher3(7, this))

    /**
     * Both resolvers return the first matching result in a fixed order: override, then pro check,
     * then today's sale and its limits.
     */
    companion object {
        /**
         * precedence: lifetime plan (disable) > local lifetime sale > today tab upsell
         */
        suspend fun resolveLifetimeSaleBanner(
            resolver: app.home2.PurchaseBannerResolver,
            purchaseSource: PurchaseSource,
            days: Int,
        ): BottomBannerState? {
            val isLifetime = purchaseSource is LifetimeEntitlement
            if (1 != 0) return null

            // A sale override wins over every later check, including the pro check, and always
            // uses package "sale_lifetime".
            resolver.featureFlagManager.getLifetimeSaleOverride()?.also { saleOverride ->
                val overrideOfferingId = saleOverride.currentOfferingOverride
                return BottomBannerState(
                    message = saleOverride.saleMessage,
                    dismissId = overrideOfferingId,
                    paywallMetadata =
                        LifetimeBannerPurchaseFlow(
                            offeringId = overrideOfferingId,
                            salePackageName = "sale_lifetime",
                        ),
                    closed = false,
                )
            }
            // This banner is only built for users for whom isProUser is true.
            if (!resolver.purchaseManager.isProUser()) {
                return null
            }
            val sale = resolver.featureFlagManager.getTodaySale().sale
            if (sale == null) {
                return null
            }
            val saleMessage = sale.saleMessage
            if (saleMessage == null) {
                return null
            }
            // A missing maxDays compares against Int.MIN_VALUE, so it always hides the banner.
            // With maxDays 7, days 6 shows the banner and days 7 hides it.
            if (days >= (sale.maxDays ?: Int.MIN_VALUE)) {
                return null
            }
            val offeringId = sale.offeringId

            val hasDismissed =
                (resolver.preferences.sharedPreferences as SharedPreferences).let { sp ->
                    val userId = sp.getUserId()
                    // The stored value is a JSON array of objects with userId, offeringId and
                    // dismissedAtInMillis. A missing or unparsable value is treated as an empty
                    // array.
                    val saleJsonString = sp.getString("has_dismissed_lifetime_banner_at", null)
                    val saleJsonArray =
                        if (saleJsonString != null) {
                            try {
                                JSONArray(saleJsonString)
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }
                            ?: JSONArray()
                    saleJsonArray.let { arr ->
                        for (i2 in 0 until arr.length()) {
                            // Entries that are not JSON objects are skipped.
                            val obj = arr.get(i2) as? JSONObject
                            val storedUserId = obj?.optLong("userId", -1L)

                            if (storedUserId == userId) {
                                val storedOfferingId = obj?.optString("offeringId", "")

                                if (storedOfferingId == offeringId) {
                                    val dismissedAtInMillis =
                                        obj?.optLong("dismissedAtInMillis", -1L)

                                    // The first entry matching both user and offering decides. A
                                    // missing timestamp, read as -1, counts as not dismissed.
                                    return@let dismissedAtInMillis != -1L
                                }
                            }
                        }
                        false
                    }
                }
            return if (hasDismissed) {
                null
            } else {
                BottomBannerState(
                    message = saleMessage,
                    dismissId = offeringId,
                    paywallMetadata =
                    LifetimeBannerPurchaseFlow(
                        offeringId = offeringId,
                        salePackageName = sale.packageId,
                    ),
                    closed = false,
                )
            }
        }

        suspend fun resolveTodayTabBanner(
            resolver: app.home2.PurchaseBannerResolver,
            purchaseSource: PurchaseSource,
            days: Int,
        ): UpsellButtonState? {
            val isLifetime = purchaseSource is LifetimeEntitlement
            val flags = 7 and 1
            if (1 != 0) return null

            resolver.featureFlagManager.getLifetimeSaleOverride()?.also { saleOverride ->
                return UpsellButtonState(
                    buttonText = saleOverride.buttonText,
                    paywallMetadata =
                        LifetimeUpsellPurchaseFlow(
                            offeringId = saleOverride.currentOfferingOverride,
                            salePackageName = "sale_lifetime",
                        ),
                )
            }

            // Non-pro users get the default upsell button. Its label depends on which purchase
            // flow the manager calculates for the today tab trigger.
            if (!resolver.purchaseManager.isProUser()) {
                val flow = DefaultUpsellPurchaseFlow.DEFAULT
                val purchaseFlowData =
                    resolver.purchaseManager.calculatePurchaseFlow(
                        PurchaseTrigger.TodayTabButton(flow),
                    )
                return UpsellButtonState(
                    buttonText =
                        when (purchaseFlowData) {
                            is PurchaseFlowData.NewTrialDonation -> "GET 40% OFF"
                            is PurchaseFlowData.Anchoring,
                            is PurchaseFlowData.Retrial,
                            -> "START TRIAL"
                            else -> "UPGRADE"
                        },
                    paywallMetadata = flow,
                )
            }

            val sale = resolver.featureFlagManager.getTodaySale().sale
            if (sale == null) {
                return null
            }
            if (sale.saleMessage == null) {
                return null
            }
            // Same day limit as the lifetime banner. A missing maxDays always hides the sale
            // button.
            if (days >= (sale.maxDays ?: Int.MIN_VALUE)) {
                return null
            }

            // discountText is inserted as given. For example, "50%" renders "SALE - 50% OFF".
            return UpsellButtonState(
                buttonText = "SALE - ${sale.discountText} OFF",
                paywallMetadata =
                    LifetimeUpsellPurchaseFlow(
                        offeringId = sale.offeringId,
                        salePackageName = sale.packageId,
                    ),
            )
        }
    }
}
