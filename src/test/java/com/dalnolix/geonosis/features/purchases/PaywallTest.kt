/*
 * Starts the app as a signed-in free user under Robolectric, opens the paywall from three places,
 * and checks which products it offers and what happens when a purchase is refused or paid for.
 * freeToday waits until the Today tab has its upsell button. upsellPaywall taps that button, and
 * paywallOf then waits for navigation to reach a PaywallFragment and for its state to stop
 * loading. The tests read the paywall's view model through a ViewModelProvider on that fragment,
 * so they see the screen's own instance. The backend server is started once, before any test in
 * the class runs.
 */
package com.dalnolix.geonosis.features.purchases

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.exercise.setup.SmallCardTransition
import app.home2.SaleButtonTapped
import app.home2.SingleTapped
import app.home2.TodayViewModel
import com.android.billingclient.api.ProxyBillingActivity
import com.android.vending.billing.PlayStoreBillingService
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.PlayStore
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.MainScreenFragment
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.revenuecat.purchases.Purchases
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import paywall.AnchoringPaywallState
import paywall.DialogOurAdvice
import paywall.PaywallViewModel
import paywall.StartPurchase
import unnamed.HomeSection

/**
 * The paywall from the start, for a free signed-in user: each trigger opens it with RevenueCat's offering (billing
 * stand-in) and the products the Play Store stand-in prices; a buy the Play Store refuses leaves the paywall, and a
 * purchase the user pays for (the test's own) opens the purchase-completed screen.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /**
     * The NavHostFragment in the activity's container; its child fragment manager's primary
     * navigation fragment is whichever screen is current.
     */
    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment

    /** A free signed-in user's start, on the Today tab once it has loaded its upsell. */
    private fun freeToday(): Pair<MainActivity, TodayViewModel> {
        // The user is set up before the app starts, so the start runs as this signed-in user.
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = (host(activity).childFragmentManager.primaryNavigationFragment as MainScreenFragment).todayViewModel
        // Both conditions are needed: upsellButton stays null until the upsell has loaded, and
        // upsellPaywall dereferences it with !!.
        AppStart.settleUntil { !today.uiState.value.isLoading && today.uiState.value.upsellButton != null }
        return activity to today
    }

    /** The paywall that the Today tab's upsell button opens. */
    private fun upsellPaywall(): Pair<MainActivity, PaywallViewModel> {
        val (activity, today) = freeToday()
        // The tap carries the button's paywallMetadata; it is non-null here only because freeToday
        // waited for the button.
        today.onUiEvent(SaleButtonTapped(today.uiState.value.upsellButton!!.paywallMetadata))
        return activity to paywallOf(activity)
    }

    /** The paywall screen the navigation reached, once its flow has loaded. */
    private fun paywallOf(activity: MainActivity): PaywallViewModel {
        // Navigation completes asynchronously, so this waits first; without it the cast on the
        // next line could meet the previous screen and throw.
        AppStart.settleUntil { host(activity).childFragmentManager.primaryNavigationFragment is PaywallFragment }
        val fragment = host(activity).childFragmentManager.primaryNavigationFragment as PaywallFragment
        // A ViewModelProvider scoped to the fragment returns the instance the fragment already
        // holds under the default key.
        val paywall = ViewModelProvider(fragment)[PaywallViewModel::class.java]
        // The state value is nullable, so "== false" counts both null and still-loading as not
        // ready.
        AppStart.settleUntil { paywall.uiStateFlow.value?.loading == false }
        return paywall
    }

    @Test
    fun theTodayUpsellButtonOpensTheAnchoringPaywallPricedByTheStore() {
        val (_, paywall) = upsellPaywall()

        // The cast fails if this trigger picked some other paywall layout.
        val state = paywall.uiStateFlow.value!!.currentPaywall as AnchoringPaywallState
        // Any trigger but the sign-up anchors on the 3-day trial, priced against the full year; the monthly row follows.
        assertEquals(listOf("trial_3d_39.99:base-plan", "monthly:base-plan"), state.productState.take(2).map { it.product.productId })
        assertEquals("3-DAY FREE TRIAL", state.productState[0].header.toString())
        // The second pricing row shows the full yearly price followed by the offer price.
        assertEquals("\$59.99 \$39.99 for 12 months", state.productState[0].pricingRow2.toString())
        assertEquals("\$4.99/mo", state.productState[1].pricingRow1.toString())
        // No counter offer appears on first open.
        assertEquals(null, state.counterOfferState)
    }

    @Test
    fun aLockedSingleOpensThePaywallForLockedContent() {
        val (activity, today) = freeToday()
        // first throws if no recommendation is locked, and single!! requires that the locked card
        // carries a single.
        val locked = today.uiState.value.timeBasedRecommendations.recommendations.first { it.locked }.single!!

        // The empty RectF and zero arguments only fill the event; the test checks where the tap
        // leads, not the transition.
        today.onUiEvent(SingleTapped(SmallCardTransition(RectF()), 0, locked, HomeSection.RECOMMENDED_SINGLES, 0, 0))
        val paywall = paywallOf(activity)

        // purchaseTrigger records which entry point opened the paywall, and the layout choice
        // depends on it.
        assertEquals(PurchaseTrigger.LockedContentTapped, paywall.purchaseTrigger)
        val state = paywall.uiStateFlow.value!!.currentPaywall as AnchoringPaywallState
        assertEquals("trial_3d_39.99:base-plan", state.productState[0].product.productId)
        // The fair-trial advice comes with the Today tab's own triggers only.
        assertFalse(state.showOurAdvice)
    }

    @Test
    fun theSettingsSubscriptionLinkOpensThePaywallFromSettings() {
        AppStart.signedInUser()
        // This test builds MainActivity from a deep link rather than through AppStart.start, so
        // the Play Store is installed on the application here.
        PlayStore.install(RuntimeEnvironment.getApplication())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("balanceapp://settings?setting_type=subscription"))
        // setup() takes the activity through create, start and resume, so the link's intent is
        // handled.
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()

        val paywall = paywallOf(activity)

        assertEquals(PurchaseTrigger.SettingsScreen, paywall.purchaseTrigger)
        // The settings screen sits underneath the paywall, so Back from the paywall returns to
        // settings.
        assertEquals(R.id.settingsFragment, activity.navController.previousBackStackEntry!!.destination.id)
        assertEquals("trial_3d_39.99:base-plan", (paywall.uiStateFlow.value!!.currentPaywall as AnchoringPaywallState).productState[0].product.productId)
    }

    @Test
    fun buyingShowsTheFairTrialAdviceThenThePlayStoreRefusesAndThePaywallStays() {
        val (activity, paywall) = upsellPaywall()
        val trial = (paywall.uiStateFlow.value!!.currentPaywall as AnchoringPaywallState).productState[0].product

        // The trial row's buy first shows the fair-trial advice, whose confirm buys.
        paywall.handleUiEvent(StartPurchase(trial, activity, true))
        // A true third argument asks for the advice dialog instead of buying; the dialog holds the
        // product it was opened for.
        assertEquals(DialogOurAdvice(trial), paywall.uiStateFlow.value!!.currentDialog)
        paywall.handleUiEvent(StartPurchase(trial, activity, false))
        // flowStarted is set as soon as the buy starts, and the wait below ends only once the
        // refusal has cleared it.
        assertTrue(paywall.flowStarted)
        AppStart.settleUntil { !paywall.flowStarted }

        val events = activity.eventTracker.analyticsIntegration.bindingDelegate.getSession().trackedEvents.map { it.eventType }
        // Passing events.toString() as the message makes a failure print every event that was
        // tracked.
        assertTrue(events.toString(), events.containsAll(listOf("FairTrialModal", "PaywallPurchaseErrored")))
        assertEquals(R.id.paywallFragment, AppStart.destination(activity))
        assertFalse(paywall.flowStarted)
        assertNull(paywall.uiStateFlow.value!!.currentDialog)
        assertFalse(paywall.uiStateFlow.value!!.loading)
        // The refusal grants nothing, so the entitlement stays non-pro.
        assertEquals(false, paywall.purchaseManager.statusStore.entitlementStatus.value.isEntitledPro)
    }

    @Test
    fun aPurchaseTheUserPaysForInThePlayStoreOpensThePurchaseCompletedScreen() {
        val (activity, paywall) = upsellPaywall()
        val trial = (paywall.uiStateFlow.value!!.currentPaywall as AnchoringPaywallState).productState[0].product

        // The test's own purchase: the user can pay in the Play Store, and the backend grants pro for the product.
        PlayStoreBillingService.userCanPay(true)
        BackendServer.grantEntitlement(Purchases.sharedInstance.appUserID, "pro", "trial_3d_39.99")
        // false skips the advice dialog and buys straight away.
        paywall.handleUiEvent(StartPurchase(trial, activity, false))
        // Declared outside the lambda so a match found in one polling round survives later rounds;
        // the elvis keeps the first match.
        var proxyIntent: Intent? = null
        AppStart.settleUntil {
            // The generated sequence keeps taking started intents until none are left, and
            // firstOrNull stops at the billing proxy; any other intents taken on the way are
            // consumed and lost.
            proxyIntent = proxyIntent ?: generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == ProxyBillingActivity::class.java.name }
            proxyIntent != null
        }
        // Play Billing's proxy opens the Play Store's purchase screen, where the user pays.
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, proxyIntent).setup().get()
        // BUY_INTENT holds a PendingIntent, and the shadow's savedIntent is the intent it wraps,
        // which the test hands to the Play Store service as the purchase screen.
        val screen = shadowOf(proxyIntent!!.getParcelableExtra<PendingIntent>("BUY_INTENT")).savedIntent
        // onActivityResult is protected, so it is called by reflection with request code 100,
        // RESULT_OK and the data that PlayStoreBillingService.paid builds.
        ReflectionHelpers.callInstanceMethod<Any>(proxy, "onActivityResult",
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, 100),
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, Activity.RESULT_OK),
            ReflectionHelpers.ClassParameter.from(Intent::class.java, PlayStoreBillingService.paid(screen)))
        // The purchase result reaches the app asynchronously, so the test waits for the
        // navigation.
        AppStart.settleUntil { AppStart.destination(activity) == R.id.purchaseCompletedFragment }

        assertEquals(R.id.purchaseCompletedFragment, AppStart.destination(activity))
        // Once the backend has granted pro, the status store reports the user as entitled.
        assertEquals(true, paywall.purchaseManager.statusStore.entitlementStatus.value.isEntitledPro)
    }
}
