/*
 * Drives a signed-in pro user from the settings list to the subscription screen and through the
 * cancel flow, checking which destination each step reaches and which outside page is opened.
 * subscriptionScreen sets up the state: it grants an entitlement on the local backend, logs in,
 * starts the app, then walks to the screen. reach waits for a destination's fragment and returns
 * it typed, and continueCancelling walks reason, are-you-sure and continue. Several steps call
 * view models directly instead of tapping. The backend starts once for the class, and the grants
 * are reset after each test.
 */
package com.dalnolix.geonosis.features.subscription

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.areyousure.AreYouSureViewModel
import app.cancellation.CancellationReasonDefault
import app.cancellation.CancellationViewModel
import app.cancellation.ReasonSelected
import app.fragments.RaffleViewModel
import app.fragments.storeChecker
import app.network2.Success
import cancelsubscription.stripe.ui.NavigateToManageSubscription
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.cancelSubscription.CancelSubscriptionFragment
import com.dalnolix.geonosis.features.cancelSubscription.areYouSure.AreYouSureFragment
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment
import com.dalnolix.geonosis.features.cancelSubscription.raffle.RaffleFragment
import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment
import com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying.ThanksForStayingFragment
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason
import com.dalnolix.geonosis.features.settings.SettingsTest
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionViewModel
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.ProfileUIEvent

/**
 * The subscription screen of a pro user, from the settings' subscription row, and the cancel flow it starts: the
 * reason, are-you-sure, the raffle and the store's cancel instructions, or thanks for staying.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    companion object {
        /**
         * Runs once for the whole class, so every test shares one backend and only the grants are
         * reset between tests.
         */
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /** The grants (and their store) live in the class's JVM: the next test starts from none. */
    @After fun revokeGrants() { BackendServer.revokeEntitlements() }

    /**
     * A pro user's subscription screen, once it shows the plan: the test's own purchase of the monthly plan in [store] (RevenueCat's
     * pro entitlement, which the backend answers as the user's paid status when the user logs in), then the settings' subscription row.
     */
    private fun subscriptionScreen(store: String = "play_store"): Pair<MainActivity, SubscriptionFragment> {
        val email = AppStart.signedInUser()
        // Granted to the user's RevenueCat id before the start, so that no customer info the start asks for misses it.
        val userManager = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication.userManager
        // The grant has to exist before logIn and start. The store argument decides where the
        // raffle's store check leads later: "play_store" goes to the Play subscriptions page,
        // "stripe" to the Stripe instructions.
        BackendServer.grantEntitlement(userManager.rcUuid, "pro", "monthly", store)
        AppStart.logIn(email)
        val activity = AppStart.start()
        // RevenueCat's cache is marked stale so that the next customer-info request is answered by
        // the backend holding the new grant.
        Purchases.sharedInstance.invalidateCustomerInfoCache()
        val home = AppStart.home(activity, true)
        home.profileViewModel.onUIEvent(ProfileUIEvent.SettingsClicked)
        // The three waits run in order: the settings destination, then its list, then the
        // Subscription row. Tapping before the row is drawn would find nothing to tap.
        AppStart.settleUntil { AppStart.destination(activity) == R.id.settingsFragment }
        AppStart.settleUntil { AppStart.current(activity)?.view?.findViewById<View>(R.id.recycler_view) != null }
        AppStart.settleUntil { SettingsTest.rowTexts(activity).any { it.contains("Subscription") } }
        SettingsTest.tapRow(activity, "Subscription")
        val screen = reach(activity, R.id.subscriptionFragment, SubscriptionFragment::class.java)
        // The screen loads its plan asynchronously, and the tests read plan cells and state, so
        // this waits until planState is set.
        AppStart.settleUntil { screen.viewModel.planState.value != null }
        return activity to screen
    }

    /** The screen [destination] once its fragment is on screen (resumed), after a navigation. */
    private fun <T : Fragment> reach(activity: MainActivity, destination: Int, screen: Class<T>): T {
        // Both conditions are needed because the destination id can change before the fragment
        // transaction has resumed the new fragment, which would leave its view or bindings not
        // ready yet.
        AppStart.settleUntil { AppStart.destination(activity) == destination && AppStart.current(activity)?.let { screen.isInstance(it) && it.isResumed } == true }
        // If the wait ended without reaching the destination, this fails and reports the expected
        // and actual ids.
        assertEquals(destination, AppStart.destination(activity))
        return screen.cast(AppStart.current(activity))
    }

    @Test
    fun aProUsersSubscriptionRowOpensTheSubscriptionScreenWithTheirPlan() {
        val (_, screen) = subscriptionScreen()

        assertEquals("Your plan", screen.binding.firstCell.title.text.toString())
        assertEquals("Monthly subscription", screen.binding.firstCell.description.text.toString())
        // With an active monthly grant, the expiry row is labelled as the next billing date.
        assertEquals(R.string.next_billing_date, screen.viewModel.state.value!!.expiryRow.label)
    }

    @Test
    fun cancellingGoesFromTheReasonThroughAreYouSureAndTheRaffleToTheStoresSubscriptions() {
        val (activity, screen) = subscriptionScreen()

        // DONT_USE_ANYMORE leads past are-you-sure straight to the raffle. The NOT_READY_TO_COMMIT
        // tests below go to the trial-extension offer instead.
        continueCancelling(activity, screen, CancellationReason.DONT_USE_ANYMORE)
        reach(activity, R.id.raffleFragment, RaffleFragment::class.java)
        // The raffle's view model is taken from the activity's scope, and the store check is
        // started by hand in that model's scope.
        val raffle = ViewModelProvider(activity)[RaffleViewModel::class.java]
        raffle.viewModelScope.launch { storeChecker(raffle) }
        reach(activity, R.id.cancelSubscriptionFragment, CancelSubscriptionFragment::class.java)
            .requireView().findViewById<View>(R.id.primary_action_button)!!.performClick()

        // This is the Intent that the primary button's click started, which Robolectric records
        // instead of launching it.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/account/subscriptions", store.dataString)
    }

    @Test
    fun keepingTheSubscriptionAtAreYouSureEndsOnThanksForStaying() {
        val (activity, screen) = subscriptionScreen()

        screen.binding.secondaryButton.performClick()
        val reason = reach(activity, R.id.cancellationReasonFragment, CancellationReasonFragment::class.java)
        // The default event is sent with no ReasonSelected before it, so the flow goes on without
        // a chosen reason.
        ViewModelProvider(reason)[CancellationViewModel::class.java].handleUIEvent(CancellationReasonDefault.INSTANCE)
        reach(activity, R.id.cancellationAreYouSureFragment, AreYouSureFragment::class.java)
        ViewModelProvider(activity)[AreYouSureViewModel::class.java].onKeepSubscriptionClicked()

        reach(activity, R.id.thanksForStayingFragment, ThanksForStayingFragment::class.java)
    }

    /** The cancel flow with [reason] up to are-you-sure, and on with the cancellation from there. */
    private fun continueCancelling(activity: MainActivity, screen: SubscriptionFragment, reason: CancellationReason) {
        screen.binding.secondaryButton.performClick()
        // CancellationViewModel is scoped to the reason fragment, while AreYouSureViewModel below
        // comes from the activity's scope.
        val reasons = ViewModelProvider(reach(activity, R.id.cancellationReasonFragment, CancellationReasonFragment::class.java))[CancellationViewModel::class.java]
        // Selecting comes first so that the following default event moves on with this reason.
        reasons.handleUIEvent(ReasonSelected(reason))
        reasons.handleUIEvent(CancellationReasonDefault.INSTANCE)
        reach(activity, R.id.cancellationAreYouSureFragment, AreYouSureFragment::class.java)
        ViewModelProvider(activity)[AreYouSureViewModel::class.java].onContinueCancellingClicked()
    }

    @Test
    fun aUserNotReadyToCommitIsOfferedMoreTimeAndTakingItExtendsTheTrial() {
        val (activity, screen) = subscriptionScreen()
        continueCancelling(activity, screen, CancellationReason.NOT_READY_TO_COMMIT)
        val offer = reach(activity, R.id.trialExtensionFragment, TrialExtensionFragment::class.java)
        // The updater is kept while the offer is on screen, because the click navigates away from
        // this fragment.
        val extension = ViewModelProvider(offer)[TrialExtensionViewModel::class.java].trialExtensionHelper.trialExtensionUpdater

        offer.binding.primaryButton.performClick()

        reach(activity, R.id.cancellationAreYouSureFragment, AreYouSureFragment::class.java)
        // Taking the offer records this flag. The later test relies on it to refuse a second
        // extension.
        assertTrue(extension.sharedPreferences.getBoolean("went_through_trial_extension", false))
    }

    @Test
    fun theRaffleLeadsAStripeSubscriberToTheStripeCancellationInstructions() {
        // A Stripe grant makes the raffle's store check lead to the Stripe instructions instead of
        // the Play Store.
        val (activity, screen) = subscriptionScreen(store = "stripe")
        continueCancelling(activity, screen, CancellationReason.DONT_USE_ANYMORE)
        reach(activity, R.id.raffleFragment, RaffleFragment::class.java)
        val raffle = ViewModelProvider(activity)[RaffleViewModel::class.java]

        raffle.viewModelScope.launch { storeChecker(raffle) }

        val instructions = reach(activity, R.id.cancelStripeSubscriptionFragment, StripeCancellationInstructionsFragment::class.java).viewModel
        // The management URLs load asynchronously. The cast below assumes a Success holding a
        // String and throws otherwise.
        AppStart.settleUntil { instructions.managementUrls.value != null }
        val url = (instructions.managementUrls.value as Success).value as String
        // What the screen's Manage button sends.
        instructions.viewModelScope.launch { instructions.eventFlow.emit(NavigateToManageSubscription(url)) }
        // Settling lets the screen's collector handle the event and start the browser Intent
        // before it is read.
        AppStart.settle()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The expected page is built by concatenation: backend base URL, then "billing/portal/",
        // then the user's id.
        assertEquals(BackendServer.baseUrl() + "billing/portal/" + (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication.userManager.userId, page.dataString)
    }

    @Test
    fun theTrialIsExtendedOnceASecondOfferIsRefusedWithTheReasonAndNotNowGoesOnToCancelling() {
        val (activity, screen) = subscriptionScreen()
        continueCancelling(activity, screen, CancellationReason.NOT_READY_TO_COMMIT)
        // The first accepted offer extends the trial and returns to are-you-sure, where the user
        // continues cancelling again.
        reach(activity, R.id.trialExtensionFragment, TrialExtensionFragment::class.java).binding.primaryButton.performClick()
        reach(activity, R.id.cancellationAreYouSureFragment, AreYouSureFragment::class.java)
        ViewModelProvider(activity)[AreYouSureViewModel::class.java].onContinueCancellingClicked()
        val offer = reach(activity, R.id.trialExtensionFragment, TrialExtensionFragment::class.java)

        offer.binding.primaryButton.performClick()

        // A second acceptance does not navigate away. The refusal shows up as subtitle text, which
        // appears asynchronously.
        AppStart.settleUntil { offer.binding.subtitle.text.isNotEmpty() }
        assertEquals("The trial was extended already", offer.binding.subtitle.text.toString())
        assertEquals(R.id.trialExtensionFragment, AppStart.destination(activity))
        // The secondary button declines the offer and moves on to the cancel screen.
        offer.binding.secondaryButton.performClick()
        reach(activity, R.id.cancelSubscriptionFragment, CancelSubscriptionFragment::class.java)
    }
}
