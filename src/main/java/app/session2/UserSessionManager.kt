/*
 * Tracks whether a user is signed in and runs the side effects of signing in and out across many
 * collaborators. onLogin stores the core user's ID, reports identity and analytics, schedules
 * reminders, logs into the purchases SDK and starts the singles and plans background jobs and the
 * progress syncs. onLogout reverses this: it sets the logged-out pro status, cancels network
 * calls, reminders and external sign-ins, and disposes the sync subscriptions. It then resets
 * preferences, nulls the cached singles and plans state, broadcasts widget updates and clears
 * credentials asynchronously. The wrappers' job fields are shared state, and each start cancels
 * the previous job first.
 */
package app.session2

import app.analytics4.AnalyticsIntegration
import app.analytics4.IdentityTask
import android.app.Activity
import android.content.SharedPreferences
import android.os.Handler
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import com.revenuecat.purchases.logInWith
import data.DataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import app.sync.ManualProgressSync as ManualProgressesUpdater
import app.sync.SessionProgressesUpdater
import app.sync.SingleProgressesUpdater
import purchases.LoggedOutProStatus
import app.purchases.PurchaseManager
import app.purchases.RCHelper as RevenueCatHelper
import app.home2.RecentlyPlayedRepository as RecentlyPlayedHelper
import reminders.ReminderScheduler
import utils.AppUtils
import app.widget.dailymeditation.RecommendationWidgetManager

class UserSessionManager constructor(
    val sharedPreferences: SharedPreferences,
    // Never read here; its type stood under a made-up protobuf message name (unnamed.UserSettings).
    val settings: Any?,
    val tatooineApplication: IApplication,
    val reminderScheduler: ReminderScheduler,
    val dataHelper: DataHelper,
    val analyticsIntegration: AnalyticsIntegration,
    val purchaseManager: PurchaseManager,
    val revenueCatHelper: RevenueCatHelper,
    val okHttpClient: OkHttpClient,
    val recentlyPlayedHelper: RecentlyPlayedHelper,
    val facebookSignInHelper: FacebookLoginHelper,
    val googleSignInHelper: OnboardingState,
    val singleProgressesUpdater: SingleProgressesUpdater,
    val sessionProgressesUpdater: SessionProgressesUpdater,
    val manualProgressesUpdater: ManualProgressesUpdater,
    val singlesManagerWrapper: SingleRepository,
    val plansManagerWrapper: PlansManagerWrapper,
    val dataSource: androidx.credentials.CredentialManager,
    val scope: CoroutineScope,
    val recommendationWidgetManager: RecommendationWidgetManager,
    val tatooineHandler: Handler,
    val mainHandler: Handler
) {

    /**
     * Evaluated on every read against the user ID in shared preferences, which onLogin writes and
     * onLogout sets to null. The core application is not consulted.
     */
    val isSignedIn: Boolean
        get() = AppUtils.getUserId(sharedPreferences) != null

    /**
     * Expects the core application's userManager to already hold the logged-in user, because its
     * ID and RC UUID are read at once. isSignUp only chooses which analytics event is sent.
     */
    fun onLogin(isSignUp: Boolean, source: SignUpOrLoginSources) {
        val userManager = tatooineApplication.userManager
        val userId = userManager.getUserId()
        val uuid = userManager.getRcUuid()
        AppUtils.setUserId(sharedPreferences, userId)
        // The user's details are read on the core's thread; Crashlytics gets them on the main thread.
        tatooineHandler.post {
            // The manager is fetched again inside the posted block, so the identity fields are
            // read on the core handler's thread rather than the caller's.
            val manager = tatooineApplication.userManager
            mainHandler.post(IdentityTask(this, manager.userId, manager.email, manager.firstName, manager.lastName))
        }
        if (isSignUp) {
            analyticsIntegration.trackUserCreated(source)
        } else {
            analyticsIntegration.trackSignIn(source)
        }
        // Reminders are scheduled on every login, and onLogout cancels all of them.
        reminderScheduler.scheduleReminders()
        val logger = timber.log.Timber.Forest
        val repo = revenueCatHelper
        logger.e("RevenueCatHelper, identifying user: $uuid. AmplitudeId: $uuid")
        // Customer info reaches the purchase manager only on success; no failure callback is given
        // here.
        repo.purchases.logInWith(uuid, onSuccess = { customerInfo, _ ->
            purchaseManager.onReceived(customerInfo)
        })
        logger.e("RevenueCatHelper, Updating RC attrs: $uuid. AmplitudeId: $uuid")
        // The same RC UUID fills both ID attributes, and the alias label is a fixed string.
        val map = mapOf(
            "\$amplitudeUserId" to uuid,
            "\$brazeAliasLabel" to "balance_user_id",
            "\$brazeAliasName" to uuid
        )
        repo.purchases.setAttributes(map)
        // Registering the listener lets purchaseManager receive later customer-info updates,
        // beyond the single success callback from logInWith.
        purchaseManager.rcHelper.purchases.updatedCustomerInfoListener = purchaseManager
        // The status sync runs on the IO dispatcher in purchaseManager's own scope, so onLogin
        // does not wait for it.
        purchaseManager.scope.launch(kotlinx.coroutines.Dispatchers.IO) {
            purchaseManager.syncPurchaseStatus()
        }
        val p = singlesManagerWrapper
        // Cancelling any earlier job before launching keeps a repeated login from leaving two
        // loaders writing singleMapState at once.
        p.loadJob?.cancel()
        p.loadJob = p.scope.launch {
            SinglesMapLoader(p).observeState()
        }
        val q = plansManagerWrapper
        q.refreshJob?.cancel()
        // combine() keeps collecting, so this job stays active until the next login or onLogout
        // cancels it through refreshJob.
        q.refreshJob = q.scope.launch {
            PlansCombiner(q).combine()
        }
        AppUtils.setNextRepeatPaywallDate(sharedPreferences, "")
        // The progress syncs start last, after the user ID has been stored.
        syncProgresses()
    }

    /**
     * Starts the three progress syncs of the signed-in user; each pages on by itself from its stored
     * timestamp and clears its flag when it ends. onLogout disposes them.
     */
    fun syncProgresses() {
        // Each updater's flag is set before its first call is made.
        singleProgressesUpdater.apply { updating = true; update() }
        sessionProgressesUpdater.apply { updating = true; update() }
        manualProgressesUpdater.apply { isSyncing = true; syncNextPage() }
    }

    /**
     * activity may be null and is passed as-is to the Google sign-out. The logged-out pro status
     * is published before any other teardown.
     */
    fun onLogout(activity: Activity?) {
        purchaseManager.statusStore.proStatusFlow.update { LoggedOutProStatus }
        // cancelAll cancels both queued and running calls on this OkHttp client.
        okHttpClient.dispatcher.cancelAll()
        reminderScheduler.cancelAllReminders()
        tatooineApplication.logout()
        analyticsIntegration.onLogout()
        revenueCatHelper.purchases.logOut()
        facebookSignInHelper.loginManager.logOut()
        googleSignInHelper.signOut(activity)

        val singleUpdater = singleProgressesUpdater
        // Nulling the field after disposal means a second onLogout finds nothing left to dispose.
        singleUpdater.subscription?.dispose()
        singleUpdater.subscription = null
        val sessionUpdater = sessionProgressesUpdater
        sessionUpdater.subscription?.dispose()
        sessionUpdater.subscription = null
        val manualUpdater = manualProgressesUpdater
        manualUpdater.subscription?.dispose()
        manualUpdater.subscription = null
        
        val preferences = sharedPreferences
        AppUtils.setUserId(preferences, null)
        // Each edit is committed separately with apply(), which writes asynchronously. The three
        // timestamps reset to 0, so the next syncs page from the start rather than from the
        // previous user's position.
        preferences.edit().putBoolean("has_cleared_downloads", false).apply()
        preferences.edit().putLong("single_progresses_last_updated_at", 0L).apply()
        preferences.edit().putLong("session_progresses_last_updated_at", 0L).apply()
        preferences.edit().putLong("manual_progresses_last_updated_at", 0L).apply()
        preferences.edit().putBoolean("should_hide_invite_friends_badge", false).apply()
        preferences.edit().remove("lifetime_sale_banner_copy").apply()
        preferences.edit().putBoolean("did_complete_sleep_single", false).apply()
        preferences.edit().putString("override_recommended_single_id", "").apply()
        preferences.edit().putString("next_prerating_screen_display", "never").apply()
        AppUtils.setNextRepeatPaywallDate(preferences, "")
        preferences.edit().remove("recommendation_widget").apply()
        preferences.edit().putBoolean("prompted_recommendation_widget", false).apply()
        AppUtils.setRecentSearches(preferences, emptyList())
        
        // The returned value is ignored, so this simply empties the recently played set.
        recentlyPlayedHelper.recentlyPlayed.updateAndGet { emptySet() }

        // Clear the singles state
        val p = singlesManagerWrapper
        p.loadJob?.cancel() // Cancels the loop
        // Cancelling comes before the reset so that the stopped loop does not write a new map over
        // the null.
        p.singleMapState.updateAndGet { null }

        // PlansManagerWrapper (Clear State)
        val q = plansManagerWrapper
        q.refreshJob?.cancel() // Cancels the loop
        // A refresh in progress stores its result with compareAndSet against the value it read, so
        // nulling the state here makes that store fail.
        q.planState.updateAndGet { null }
        
        // Widget updates
        recommendationWidgetManager.sendUpdateBroadcast(true)
        recommendationWidgetManager.sendUpdateBroadcast(false)
        // Credential clearing runs as a coroutine in this class's scope, so onLogout returns
        // before it finishes, and LogoutCleanup logs any failure instead of throwing.
        scope.launch {
            LogoutCleanup(this@UserSessionManager).run()
        }
    }
}
