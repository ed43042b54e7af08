/*
 * Ties one user's session to the app's services. onLogin stores the user id, starts analytics,
 * reminders, purchase and identity work, and restarts the singles and sleep loaders. logout undoes
 * this in turn and resets stored preferences, cached flows and jobs. Shared state lives in the
 * injected holders: SharedPreferences keys, flows reset by compare-and-set loops, and jobs kept on
 * the syncers. isLoggedIn reads the user id that onLogin writes and logout clears. identifyUser
 * runs inside onLogin and can also be called alone to send identity and attributes again.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.SharedPreferences
import android.os.Handler
import com.amplitude.android.plugins.AndroidContextPlugin
import com.amplitude.core.platform.Plugin
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IUserManager
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import com.dalnolix.geonosis.features.purchases.MockPurchasesHelper
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetManager
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.logInWith
import com.singular.sdk.Singular
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.identity.identify
import com.dornetia.sdk.identity.setUserAttributes
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Date
import java.util.UUID

class SessionManager3(
    val preferences: SharedPreferences,
    val userStore: TaskDispatcher3,
    val app: IApplication,
    val reminderScheduler: MultiTypeHolder,
    val analyticsStore: TaggedDispatcher2,
    val identityManager: AnalyticsCoordinator,
    val sessionTracker: PurchaseResubscriber,
    val revenueCatHelper: StateHolder6,
    val analyticsTracker: UserAttributesSync,
    val cacheHolder: CacheHolder,
    val subscriptionState: SubscriptionState,
    val expressLoginStore: ExpressLoginStore,
    val notificationHelper: ProgressSyncer,
    val recommendationSync: RecommendationSync,
    val downloadManager: DownloadManager,
    val progressSyncer: SingleWrapperProvider,
    val sleepSyncer: SleepSyncer,
    val offlineStore: OfflineStore,
    val ioScope: IoCoroutineScope,
    val widgetUpdater: RecommendationWidgetManager,
    val recommendationCache: TodayRecommendationsHelper,
    val mainHandler: Handler,
    val workerHandler: Handler
) {
    /**
     * Read each time it is accessed, not cached, so it reflects the setUserId calls in onLogin and
     * logout at once.
     */
    val isLoggedIn: Boolean
        get() = AppUtils.getUserId(preferences) != null

    /**
     * isFromSignUp chooses the SessionCallback kind reported to the identity coordinator, and
     * source is passed through unchanged. Much of the work is posted to handlers or launched as
     * coroutines, so it finishes after this method returns.
     */
    fun onLogin(isFromSignUp: Boolean, source: SignUpOrLoginSources) {
        val userManager: IUserManager = app.userManager
        val userId = userManager.userId
        val rcUuid = userManager.rcUuid
        // The id is stored before any posted work runs, so isLoggedIn is already true when the
        // main-handler kickoff runs.
        AppUtils.setUserId(preferences, userId)

        // Posted rather than run inline, so it runs on the main handler's thread after the current
        // message finishes.
        val mainKickoffRunnable = LoginAction(3, this)
        mainHandler.post(mainKickoffRunnable)

        // Sign-ups and logins are reported with different callback kinds.
        val coordinator = identityManager
        if (isFromSignUp) {
            coordinator.eventsHandler.post(
                ResetAction(
                    coordinator,
                    SessionCallback(coordinator, source, 0),
                    1
                )
            )
        } else {
            coordinator.eventsHandler.post(
                ResetAction(
                    coordinator,
                    SessionCallback(coordinator, source, 1),
                    1
                )
            )
        }

        // Reminders are scheduled for the new user; logout cancels the alarm for every type in
        // LocalNotificationTypes.mapping.
        reminderScheduler.scheduleReminders()

        // RevenueCat login is skipped while mock purchases are enabled.
        val purchasesHelper = revenueCatHelper
        if (AppUtils.isMockPurchasesEnabled(purchasesHelper.preferences as SharedPreferences)) {
            purchasesHelper.mockPurchases as MockPurchasesHelper
        } else {
            val helper = purchasesHelper.revenueCat as RevenueCatHelper
            Logger2.e("RevenueCatHelper login: $rcUuid. AmplitudeId: $rcUuid")
            // The RevenueCat login uses rcUuid, not userId. The attributes set next store the same
            // rcUuid under the Amplitude user id and Braze alias keys.
            helper.purchases.logInWith(rcUuid, onSuccess = LoginResultCallback(14, helper))
            val attributes = mapOf(
                "\$amplitudeUserId" to rcUuid,
                "\$brazeAliasLabel" to "balance_user_id",
                "\$brazeAliasName" to rcUuid
            )
            helper.purchases.setAttributes(attributes)
        }
        // Runs right after logInWith is started. That call reports through a callback, so the
        // RevenueCat login may still be in progress here.
        sessionTracker.resubscribe()

        identifyUser(userId = userId.toString())

        // Restart the loading jobs for the new user.
        val singles = progressSyncer
        // Cancelling before relaunching keeps at most one load job per syncer, and the new job
        // replaces the stored reference.
        singles.job?.cancel(null)
        singles.job = CoroutineLauncher.launch(singles.scope, null, null, SingleWrappersLoadTask(singles, null), 3)
        val sleep = sleepSyncer
        sleep.job?.cancel(null)
        sleep.job = CoroutineLauncher.launch(sleep.scope, null, null, SleepLoadTask(sleep, null), 3)
        AppUtils.setNextRepeatPaywallDate(preferences, "")
    }

    /**
     * Teardown runs in this order: purchase state, user attributes, network calls, reminders, app
     * and analytics identity, RevenueCat, stored login, subscriptions, preferences, cached flows
     * and loaders. It ends by launching SessionHubTask on ioScope.
     */
    fun logout() {
        val purchaseState = sessionTracker.purchaseState
        purchaseState.pendingPurchase = null
        AppUtils.setStoredPurchase(purchaseState.preferences, null)
        val statusFlow = purchaseState.status
        // Compare-and-set loop: it rereads the value until the swap to IdleStatus succeeds, so a
        // concurrent writer cannot leave the old status in place.
        do {
            val current = statusFlow.value
        } while (!statusFlow.compareAndSet(current, IdleStatus))
        analyticsTracker.attributes.clear()
        // Dornetia.instance is touched only after initialization. Otherwise the reset is skipped.
        if (Dornetia.initialized) {
            Dornetia.instance.reset()
        }

        // Cancel all queued and running calls while holding the dispatcher lock.
        val dispatcher = cacheHolder.holder
        // The three queues hold different types. The tertiary and primary queues contain
        // AsyncNetworkCall wrappers whose task is cancelled, and the secondary queue holds
        // NetworkCall objects that are cancelled directly.
        synchronized(dispatcher) {
            for (item in dispatcher.tertiary as ArrayDeque<*>) {
                (item as AsyncNetworkCall).task.cancel()
            }
            for (item in dispatcher.primary as ArrayDeque<*>) {
                (item as AsyncNetworkCall).task.cancel()
            }
            for (call in dispatcher.secondary as ArrayDeque<*>) {
                (call as NetworkCall).cancel()
            }
        }

        val notificationFactory = reminderScheduler
        Logger2.e("Cancelling all reminders")
        // A PendingIntent is rebuilt for each reminder type. AlarmManager.cancel matches intents
        // by filter equality, so the rebuilt intent must match the one used when scheduling.
        for (type in LocalNotificationTypes.mapping.keys as Set<ReminderType>) {
            val alarmCreator = notificationFactory.primary as ReminderIntentFactory
            val pendingIntent: PendingIntent = alarmCreator.createIntent(type)
            (alarmCreator.services.alarmManager as AlarmManager).cancel(pendingIntent)
        }

        app.logout()
        val coord1 = identityManager
        // The analytics client, Amplitude data, session tracker and scheduler are cleared before
        // the Amplitude identity is rewritten below.
        coord1.analytics.client.reset()
        coord1.amplitudeProvider.amplitude().clear()
        coord1.sessionTracker.clear()
        coord1.scheduler.clear()
        val amplitude = coord1.amplitudeProvider.amplitude()
        // The identity is rewritten only once Amplitude is built; otherwise only the clears above
        // take effect.
        if (amplitude.isBuilt()) {
            // Drop the user id and assign a fresh device id.
            val deviceId: String
            if (amplitude.configuration.shouldReadDeviceId()) {
                val plugin: AndroidContextPlugin = amplitude.androidContextPlugin
                // If the context plugin returns no id, this uses the same random UUID plus "R"
                // fallback as the else branch.
                deviceId = plugin.h(amplitude.context, true) ?: (UUID.randomUUID().toString() + "R")
            } else {
                deviceId = UUID.randomUUID().toString() + "R"
            }
            val store = amplitude.identityStore
            // The block returns whether the identity snapshots before and after the reset are
            // equal. It runs under store.lock, so other identity writers cannot interleave with
            // it.
            val userIdUnchanged = synchronized(store.lock) {
                val previous = store.snapshot()
                (store.identity as IdentityState).userId = null
                (store.identity as IdentityState).deviceId = deviceId
                (store.identity as IdentityState).properties = emptyMap()
                val manager = store.manager as IdentityManagerHandle?
                val editor = if (manager != null) {
                    IdentityEditor(manager.currentIdentity(), manager)
                } else {
                    null
                }
                if (editor != null) {
                    editor.userId = null
                    editor.deviceId = deviceId
                    editor.commit()
                } else {
                    store.pendingUserId = StoredValue(null)
                    store.pendingDeviceId = StoredValue(deviceId)
                }
                val current = store.snapshot()
                // Example: the old user id was already null, the device id came out the same and
                // the properties were already empty. Then unchanged is true and only the action-2
                // plugin pass runs.
                val unchanged = (previous.userId as String?) == (current.userId as String?) &&
                    (previous.deviceId as String?) == (current.deviceId as String?) &&
                    (previous.properties as Map<*, *>) == (current.properties as Map<*, *>)
                unchanged
            }
            val plugins = amplitude.plugins()
            // The action-1 pass runs only when the identity actually changed; the action-2 pass
            // runs for every plugin either way.
            if (!userIdUnchanged) {
                for (plugin in plugins.filterIsInstance<Plugin>()) {
                    amplitude.applyToPlugin(plugin, PluginAction(amplitude, 1))
                }
            }
            for (plugin in plugins.filterIsInstance<Plugin>()) {
                amplitude.applyToPlugin(plugin, PluginAction(amplitude, 2))
            }
            amplitude.notifyPlugins(plugins)
            for (plugin in plugins as ArrayList<Plugin>) {
                try {
                    plugin.javaClass
                } catch (e: Exception) {
                    val logger = amplitude.logger()
                    val name = try {
                        plugin.javaClass.name
                    } catch (e1: Exception) {
                        plugin.javaClass.name
                    }
                    logger.warn("Plugin '$name' threw during state callback: $e")
                }
            }
        }
        // Singular's custom user id is cleared along with the Amplitude reset.
        Singular.unsetCustomUserId()
        coord1.eventsHandler.post(CoordinatorRunnable(coord1, 4))
        coord1.subscribeAll()
        // The two cleanup tasks are launched on different scopes, so the order in which they run
        // is not fixed.
        CoroutineLauncher.launch(coord1.subscribeScheduler, null, null, CoordinatorCleanupTask(coord1, null, 1), 3)
        CoroutineLauncher.launch(AppScope.get(), null, null, CoordinatorCleanupTask(coord1, null, 0), 3)

        val purchasesHelper = revenueCatHelper
        if (AppUtils.isMockPurchasesEnabled(purchasesHelper.preferences as SharedPreferences)) {
            purchasesHelper.mockPurchases as MockPurchasesHelper
        } else {
            (purchasesHelper.revenueCat as RevenueCatHelper).purchases.logOut()
        }

        val loginManager = expressLoginStore.authRepository
        val lastLogin: Date = ExpressLoginResult.lastLogin
        // Clears the current identity, the reminder repository and the session hub, then stores
        // express_login_allowed as false.
        IdentityStore.instance.setCurrent(null, true)
        ReminderRepository.clear(null)
        SessionHub.instance.clear(null, true)
        val editor = loginManager.preferences.edit()
        editor.putBoolean("express_login_allowed", false)
        editor.apply()

        // Each subscription is disposed and then set to null, so a second logout finds null and
        // skips disposal.
        notificationHelper.subscription?.let { SubscriptionDisposer.dispose(it) }
        notificationHelper.subscription = null
        recommendationSync.subscription?.let { SubscriptionDisposer.dispose(it) }
        recommendationSync.subscription = null
        downloadManager.subscription?.let { SubscriptionDisposer.dispose(it) }
        downloadManager.subscription = null

        // Each preference change is applied separately. apply updates memory at once and writes to
        // disk in the background.
        val prefs = userStore.preferences as SharedPreferences
        AppUtils.setUserId(prefs, null)
        // The key is removed only when it is currently true; a stored false stays in place.
        if (prefs.getBoolean("has_cleared_downloads", false)) {
            prefs.edit().remove("has_cleared_downloads").apply()
        }
        prefs
            .edit()
            .putLong("single_progresses_last_updated_at", 0L)
            .apply()
        prefs
            .edit()
            .putLong("session_progresses_last_updated_at", 0L)
            .apply()
        prefs
            .edit()
            .putLong("manual_progresses_last_updated_at", 0L)
            .apply()
        prefs
            .edit()
            .putBoolean("should_hide_invite_friends_badge", false)
            .apply()
        prefs
            .edit()
            .remove("lifetime_sale_banner_copy")
            .apply()
        prefs
            .edit()
            .putBoolean("did_complete_sleep_single", false)
            .apply()
        prefs
            .edit()
            .putString("override_recommended_single_id", "")
            .apply()
        AppUtils.setNextRepeatPaywallDate(prefs, "")
        AppUtils.setRecommendationWidget(prefs, null)
        prefs
            .edit()
            .putBoolean("prompted_recommendation_widget", false)
            .apply()
        AppUtils.setRecentSearches(prefs, emptyList())

        // Same compare-and-set loop as the status reset above, here swapping in an empty set.
        val selectionFlow = subscriptionState.state
        do {
            val current = selectionFlow.value
        } while (!selectionFlow.compareAndSet(current, emptySet()))

        // Reset the cached recommendations.
        val recommendations = recommendationCache
        val recommendationFlow = recommendations.recommendation
        do {
            val current = recommendationFlow.value
        } while (!recommendationFlow.compareAndSet(current, null))
        val recommendedFlow = recommendations.recommendedItems
        do {
            val current = recommendedFlow.value
        } while (!recommendedFlow.compareAndSet(current, null))
        val moreFlow = recommendations.moreItems
        do {
            val current = moreFlow.value
        } while (!moreFlow.compareAndSet(current, null))
        // The generation is incremented rather than reset, so its value only grows across logouts;
        // lastLoadedAt goes back to -1.
        recommendations.generation.incrementAndGet()
        recommendations.lastLoadedAt.set(-1L)
        recommendations.pendingRequest.set(null)
        recommendations.latestResult.set(null)
        recommendations.isLoaded.set(false)
        val extraFlow = recommendations.extraItems
        do {
            val current = extraFlow.value
        } while (!extraFlow.compareAndSet(current, null))

        val singles = progressSyncer
        // Each loader job is cancelled before its state is set to null, and onLogin relaunches
        // both.
        singles.job?.cancel(null)
        val singlesState = singles.state
        do {
            val current = singlesState.value
        } while (!singlesState.compareAndSet(current, null))
        val sleep = sleepSyncer
        sleep.job?.cancel(null)
        val sleepState = sleep.state
        do {
            val current = sleepState.value
        } while (!sleepState.compareAndSet(current, null))

        widgetUpdater.animateSessionTransition(true)
        widgetUpdater.animateSessionTransition(false)

        // The final hub work runs on ioScope after logout has returned.
        CoroutineLauncher.launch(ioScope, null, null, SessionHubTask(this, null, 0), 3)
    }

    /**
     * Dornetia calls happen only when it is initialized, and attributes are sent only when
     * non-empty. The RevenueCat customer-info fetch and the sync always run.
     */
    fun identifyUser(userId: String) {
        val attributesSync = analyticsTracker
        if (Dornetia.initialized) {
            Dornetia.instance.identify(userId)
            val attributes = attributesSync.attributes
            if (!attributes.isEmpty()) {
                Dornetia.instance.setUserAttributes(attributes.toMap())
            }
        }
        val customerInfoHandler = attributesSync.customerInfoHandler
        // The customer-info result reaches the handler through a callback, while sync runs at
        // once, so sync can finish before the customer info arrives.
        Purchases.sharedInstance.getCustomerInfoWith(onSuccess = CustomerInfoCallback(25, customerInfoHandler))
        attributesSync.sync()
    }
}
