/*
 * Works out which purchase prompt the home tab shows: a bottom sale banner and an upsell button.
 * It decides from the pro status, the sale feature flags and dismissals saved in shared
 * preferences. purchaseSource maps the pro status to Free or Promotional, and toBanner passes
 * that, together with a day count from lazyLifetimeBanner, to resolveLifetimeSaleBanner. Both
 * resolvers check in the same order: a lifetime entitlement hides everything, a sale override wins
 * next, then the pro check, then today's sale, gated by its message and maxDays. They differ at
 * the pro check: a free user gets no banner but does get the default upsell button.
 */
package app.home2

import android.content.SharedPreferences
import app.billing.Free
import app.billing.Promotional
import app.experiments.ExperimentsStore
import app.status.PurchaseStatusHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import timber.log.Timber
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
    val purchaseManager: PurchaseManager,
    private val featureFlagManager: LifetimeSaleProvider,
    amplitudeExperimentsManager: ExperimentsStore,
    private val preferences: PreferencesProvider,
    val tatooineApplication: IApplication,
) {
    /**
     * toBanner reads its value as an Int day count; null becomes Int.MAX_VALUE, which is at or
     * above any maxDays, so only an override banner can then appear.
     */
    val lazyLifetimeBanner: Lazy<*> = lazy(ActionDispatcher3(7, this))

    /** The pro-status store's state; its first value is the status before any customer info was read. */
    val state: StateFlow<PurchaseStatusHelper.EntitlementStatus> get() = purchaseManager.statusStore.entitlementStatus

    /** The banners read the preferences off the main thread. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The purchase state as the banners and buttons read it. The pro status tells a paying user
     * from a free one, not the kind of entitlement, so a paying user counts as an entitlement
     * with no expiry of its own (Promotional), never as a lifetime purchase.
     */
    val purchaseSource: Flow<PurchaseSource> get() = purchaseManager.getProStatusFlow().map { it.toPurchaseSource() }

    /**
     * Only true gives Promotional; false and null both give Free.
     */
    private fun Boolean?.toPurchaseSource(): PurchaseSource = if (this == true) Promotional else Free

    fun onStateChanged(status: PurchaseStatusHelper.EntitlementStatus) {
        // Logs only; nothing is stored or emitted.
        Timber.d("[TodayTab] pro status changed: ${status.isEntitledPro}")
    }

    /** The bottom sale banner for this pro status, or null when none is due. */
    suspend fun toBanner(status: PurchaseStatusHelper.EntitlementStatus): BottomBannerState? =
        resolveLifetimeSaleBanner(this, status.isEntitledPro.toPurchaseSource(), lazyLifetimeBanner.value as Int? ?: Int.MAX_VALUE)

    companion object {
        /**
         * precedence: lifetime plan (disable) > local lifetime sale > today tab upsell
         */
        suspend fun resolveLifetimeSaleBanner(
            resolver: app.home2.PurchaseBannerResolver,
            purchaseSource: PurchaseSource,
            days: Int,
        ): BottomBannerState? {
            // A lifetime buyer gets no banner, not even an override.
            val isLifetime = purchaseSource is LifetimeEntitlement
            if (isLifetime) return null

            // The return inside also leaves resolveLifetimeSaleBanner itself, so an override shows
            // for free and pro users alike and is not checked against saved dismissals.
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
            // Without pro, only the override could have produced a banner.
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
            // With maxDays 7, days 3 shows the banner and days 7 hides it; a null maxDays becomes
            // Int.MIN_VALUE, so the banner is always hidden.
            if (days >= (sale.maxDays ?: Int.MIN_VALUE)) {
                return null
            }
            val offeringId = sale.offeringId

            val hasDismissed =
                (resolver.preferences.sharedPreferences as SharedPreferences).let { sp ->
                    val userId = sp.getUserId()
                    // Dismissals are kept as one JSON array string; a missing key or text that
                    // does not parse counts as an empty array, so nothing is dismissed.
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
                            // Elements that are not JSON objects give null, and the safe calls
                            // below keep them from throwing.
                            val obj = arr.get(i2) as? JSONObject
                            // A missing userId reads as -1.
                            val storedUserId = obj?.optLong("userId", -1L)

                            if (storedUserId == userId) {
                                val storedOfferingId = obj?.optString("offeringId", "")

                                // A missing offeringId reads as an empty string.
                                if (storedOfferingId == offeringId) {
                                    val dismissedAtInMillis =
                                        obj?.optLong("dismissedAtInMillis", -1L)

                                    // The first entry with this user and offering decides, because
                                    // return@let ends the search; a missing dismissedAtInMillis
                                    // (-1) counts as not dismissed even if a later entry has a
                                    // time.
                                    return@let dismissedAtInMillis != -1L
                                }
                            }
                        }
                        // No entry for this user and offering means not dismissed.
                        false
                    }
                }
            return if (hasDismissed) {
                null
            } else {
                // Unlike the override, this banner buys sale.packageId, and its dismissId is the
                // same offering id the dismissal lookup compares.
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

        // Builds the upsell button with the banner's precedence, except that a user without pro
        // gets a default button instead of nothing.
        suspend fun resolveTodayTabBanner(
            resolver: app.home2.PurchaseBannerResolver,
            purchaseSource: PurchaseSource,
            days: Int,
        ): UpsellButtonState? {
            val isLifetime = purchaseSource is LifetimeEntitlement
            val flags = 7 and 1
            if (isLifetime) return null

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

            if (!resolver.purchaseManager.isProUser()) {
                val flow = DefaultUpsellPurchaseFlow.DEFAULT
                val purchaseFlowData =
                    resolver.purchaseManager.calculatePurchaseFlow(
                        PurchaseTrigger.TodayTabButton(flow),
                    )
                // The text follows the purchase flow computed for this trigger: NewTrialDonation
                // gives GET 40% OFF, Anchoring and Retrial give START TRIAL, and any other flow
                // gives UPGRADE; the paywall is always the default flow.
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
            // The message must be present even though the button text uses discountText.
            if (sale.saleMessage == null) {
                return null
            }
            // Same day gate as the banner: days must stay below maxDays, and a null maxDays hides
            // the button.
            if (days >= (sale.maxDays ?: Int.MIN_VALUE)) {
                return null
            }

            // A discountText of 30% gives the text SALE - 30% OFF; no dismissal check is made for
            // the button.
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
