/*
 * Turns an incoming deep-link Uri into navigation or work inside the app. handleDeepLink first
 * drops links for signed-out users and for the destinations in disallowedFragmentIds, then applies
 * query flags that hold for any route. It then asks parseRoute for a DeepLinkRoute and acts on it
 * in one when branch. Most routes end in the companion helpers, which rebuild the home tab bar
 * with an initial tab name, while the paywall, purchase and setup routes start coroutine or Rx
 * work instead. subscribeLock holds the pending setup observer, so each new paywall or setup link
 * disposes the earlier one, and busyState exposes busyFlag read-only.
 */
package app.deeplink

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.holder.EventResultHolder
import io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal as rethrowIfFatal
import app.holder2.DelegatingHandler
import app.audio.ObjectHolder
import logging.Logger
import app.navigation.MainTab
import profile.ProfileTab
import app.purchases.PurchaseManager
import unnamed.PurchaseTriggerType as PurchaseOffer
import app.purchases.PurchasesRepository
import app.session2.DirectPurchaseCoroutine
import app.session2.PlansManagerWrapper
import app.session2.RxErrorHandlers
import app.session2.SingleRepository
import app.session2.SubscribeRunnable
import app.session2.UserEventsSource
import app.session2.UserSessionManager
import com.dalnolix.geonosis.features.deep_linking.DeepLinkParser.UnrecognizedDeepLink
import com.dalnolix.geonosis.features.deep_linking.DeepLinkParser.UnrecognizedProfileTab
import com.dalnolix.geonosis.features.deep_linking.DeepLinkParser.UnrecognizedSettingsDestination
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import com.dalnolix.geonosis.helpers.ExerciseProvider.UserNotLoggedInException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding2.OnboardingNavAction
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rx.emitters.SafeObserver
import rx.operators.MultiRoleObserver
import unnamed.Preconditions

/**
 * accountManager gates every link, while subscribeWrapper supplies the handler, a second account
 * manager and the target passed to SubscribeRunnable for the setup routes; rxErrorHandlers is a
 * plain constructor parameter, not a property.
 */
class DeepLinkHandler (
    val accountManager: UserSessionManager,
    val subscribeWrapper: UserEventsSource,
    rxErrorHandlers: RxErrorHandlers,
    val purchaseManager: PurchaseManager,
    val contextHelper: DelegatingHandler,
    val scopeHolder: EventResultHolder,
    val coroutineScope: CoroutineScope,
    val plansManagerWrapper: PlansManagerWrapper,
    val singlesManagerWrapper: SingleRepository
) {

    companion object {
        /**
         * Destinations on which deep links are dropped: if the current destination id is in this
         * set, handleDeepLink returns true without acting.
         */
        val disallowedFragmentIds =
            setOf<Int>(2131362587, 2131362316)

        /**
         * Navigates to the home tab bar and pops the back stack down to destination 2131362490,
         * keeping that destination because inclusive is false. The caller's bundle is changed in
         * place, and skipRepeatPaywall is written only when true, so a false value leaves the key
         * absent rather than set to false.
         */
        fun navigateToHomeTabBar(
            navController: NavController,
            bundle: Bundle,
            skipRepeatPaywall: Boolean
        ) {
            Logger.tree.info("Navigate to Home Tab Bar Fragment clearing stack")
            Logger.tree.debug("[DEBUG_DEEPLINK] NAVIGATOR, will skip repeat paywall: $skipRepeatPaywall")
            if (skipRepeatPaywall) {
                bundle.putBoolean("skipRepeatPaywall", true)
            }
            navController.navigate(
                2131362489,
                bundle,
                NavOptions.Builder()
                    .setPopUpTo(2131362490, false)
                    .build()
            )
        }

        /**
         * Shortcut with skipRepeatPaywall false; the default fresh Bundle lets callers with no
         * extra arguments skip creating one.
         */
        fun navigateToHomeTabBarWithDefaults(
            navController: NavController,
            bundle: Bundle = Bundle()
        ) {
            navigateToHomeTabBar(navController, bundle, false)
        }

        fun navigateToTab(
            tab: MainTab,
            navController: NavController,
            bundle: Bundle
        ) {
            // The enum name is lowercased, so MainTab.PLANS becomes "plans", and it joins any
            // flags already in the caller's bundle.
            bundle.putString(
                "initialTabName",
                tab.name.lowercase()
            )
            navigateToHomeTabBarWithDefaults(
                navController,
                bundle
            )
        }
    }

    /**
     * Tracks the observer of the latest setup route. clear() disposes everything held, so each
     * paywall or setup link cancels a still-pending setup started by an earlier link.
     */
    val subscribeLock = CompositeDisposable()

    /**
     * Set to true when a plan or single setup starts; outside code reads it through busyState.
     */
    val busyFlag = MutableStateFlow(false)
    val busyState = busyFlag.asStateFlow()



    /**
     * Returns false only when no route could be parsed, which includes every URI whose scheme
     * fails the check below. Links ignored for a signed-out user or a disallowed destination
     * return true, as do all handled routes.
     */
    fun handleDeepLink(
        uri: Uri,
        navController: NavController
    ): Boolean {
        // The handler that runs SubscribeRunnable, and a second account manager that is checked
        // before a setup subscription is posted.
        val handler = subscribeWrapper.tatooineHandler
        val exerciseAccountManager = subscribeWrapper.accountManager
        val context = navController.context

        // A signed-out user gets true, the same value as a handled link, so the caller sees the
        // link as consumed, not unknown.
        if (!accountManager.isSignedIn) {
            Logger.tree.info("Ignoring deep link because user is not logged in")
            return true
        }

        // A null current destination does not block the link.
        val currentNodeId = navController.currentDestination?.id
        if (currentNodeId != null && currentNodeId in disallowedFragmentIds) {
            Logger.tree.info("Ignoring deep link because user is in a disallowed fragment")
            return true
        }

        val scheme = uri.scheme
        val isBalanceScheme = scheme == "balanceapp"

        // The cache refresh runs before parsing and whatever the route, so a link carrying
        // refresh_purchaser_info_cache=true still invalidates the cache even when the method later
        // returns false.
        val refreshPurchaserInfoCache = isBalanceScheme && uri.getQueryParameter("refresh_purchaser_info_cache") == "true"
        if (refreshPurchaserInfoCache) {
            val repository = purchaseManager.rcHelper
            Logger.tree.info("invalidating purchaser info cache")
            repository.purchases.invalidateCustomerInfoCache()
            // StartupCollector is launched on the IO dispatcher without waiting, so the navigation
            // below goes ahead while it runs.
            coroutineScope.launch(Dispatchers.IO) { StartupCollector(this@DeepLinkHandler)() }
        }
        // Other schemes get no route, which leads to the false return at the end.
        val route = if (isBalanceScheme) parseRoute(uri) else null

        val bundle = Bundle()
        // resubscribe and a non-empty fragment only add flags to this shared bundle. The four
        // plain tab routes pass it on, while routes that build their own Bundle drop these flags.
        if (isBalanceScheme && uri.getQueryParameter("resubscribe") == "true") {
            bundle.putBoolean("shouldStartResubscribeFlow", true)
        }

        val fragment = if (isBalanceScheme) uri.fragment else null

        // Only the presence of a fragment matters; its text is never read.
        if (!fragment.isNullOrEmpty()) {
            bundle.putBoolean("autoScrollToBottom", true)
        }

        if (route != null) {
            when (route) {
                is TodayRoute -> {
                    navigateToTab(MainTab.TODAY, navController, bundle)
                }
                is PlansRoute -> {
                    navigateToTab(MainTab.PLANS, navController, bundle)
                }
                is SleepRoute -> {
                    navigateToTab(MainTab.SLEEP, navController, bundle)
                }
                is SinglesRoute -> {
                    navigateToTab(MainTab.SINGLES, navController, bundle)
                }
                is ProfileRoute -> {
                    // A new Bundle is used here, so the resubscribe and autoScrollToBottom flags
                    // are not carried into the profile tab. With no recognised tab, the profileTab
                    // key is left out.
                    val bundleProfileRoute = Bundle()
                    route.tab?.let { bundleProfileRoute.putString("profileTab", it.name) }
                    navigateToTab(MainTab.PROFILE, navController, bundleProfileRoute)
                }
                is SettingsRoute -> {
                    // Home is rebuilt first so the settings destination is pushed on top of it;
                    // settingsDestination may be null when setting_type was missing or unknown.
                    navigateToHomeTabBarWithDefaults(navController)
                    val bundleSettingsRoute = Bundle()
                    bundleSettingsRoute.putString("settingsDestination", route.destination?.name)
                    navController.navigate(
                        2131361919,
                        bundleSettingsRoute,
                        null
                    )
                }
                is PaywallRoute -> {
                    Logger.tree.debug("[DEBUG_DEEPLINK] navigating to paywall: $route")
                    // Disposes any pending setup subscription before the purchase coroutine
                    // starts; the coroutine itself is not added to subscribeLock.
                    subscribeLock.clear()
                    coroutineScope.launch { PaywallPurchaseCoroutine(this@DeepLinkHandler, navController, route)() }
                }
                is PlanSetupRoute -> {
                    // Marks the handler busy and drops any earlier setup before subscribing, so
                    // only this plan's observer stays in subscribeLock.
                    busyFlag.update { true }
                    subscribeLock.clear()
                    val planId = route.planId
                    val holder = ObjectHolder(route, this, navController, 28)
                    val observer = MultiRoleObserver(holder, 1, ErrorLogConsumer.LOG_ERRORS)
                    try {
                        // The observer gets the SafeObserver wrapper through onSubscribe before
                        // any event, and every later error is sent through that wrapper.
                        val scoped = SafeObserver(observer)
                        observer.onSubscribe(scoped)

                        try {
                            // A user can pass the accountManager check above and still fail this
                            // check on the exercise account manager. That case reaches the
                            // observer as UserNotLoggedInException instead of being thrown.
                            if (!exerciseAccountManager.isSignedIn) {
                                scoped.onError(UserNotLoggedInException())
                            } else {
                                // The subscription runs later on the handler, so this branch
                                // returns before any plan data arrives; results go to scoped.
                                handler.post(SubscribeRunnable(subscribeWrapper, planId, scoped, 0))
                            }
                        } catch (t: Throwable) {
                            // Fatal errors propagate; any other failure while checking or posting
                            // goes to the observer's onError.
                            rethrowIfFatal(t)
                            scoped.onError(t)
                        }
                    } catch (e: NullPointerException) {
                        // A NullPointerException passes through unchanged, and any other non-fatal
                        // Throwable is rethrown wrapped in an NPE with the original as its cause.
                        throw e
                    } catch (t: Throwable) {
                        rethrowIfFatal(t)
                        val npe = NullPointerException("subscribeActual failed")
                        npe.initCause(t)
                        throw npe
                    }
                    // The observer is added only after subscribing succeeded; if an exception left
                    // the block above, it is not tracked.
                    subscribeLock.add(observer)
                }
                is SingleSetupRoute -> {
                    // Same flow as the plan setup branch, keyed by singleId and given its own
                    // holder and error-consumer arguments.
                    busyFlag.update { true }
                    subscribeLock.clear()
                    val singleId = route.singleId
                    val holder = ObjectHolder(route, this, navController, 29)
                    val observer = MultiRoleObserver(holder, 1, ErrorLogConsumer.LOG_ERRORS_ALT)
                    try {
                        val scoped = SafeObserver(observer)
                        observer.onSubscribe(scoped)

                        try {
                            if (!exerciseAccountManager.isSignedIn) {
                                scoped.onError(UserNotLoggedInException())
                            } else {
                                handler.post(SubscribeRunnable(subscribeWrapper, singleId, scoped, 1))
                            }
                        } catch (t: Throwable) {
                            rethrowIfFatal(t)
                            scoped.onError(t)
                        }
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (t: Throwable) {
                        rethrowIfFatal(t)
                        val npe = NullPointerException("subscribeActual failed")
                        npe.initCause(t)
                        throw npe
                    }
                    subscribeLock.add(observer)
                }
                is SupportRoute -> {
                    // The feedback email is sent first. The activity is finished only when the
                    // NavController's context is an Activity; otherwise the link still counts as
                    // handled.
                    contextHelper.sendFeedbackEmail(context)
                    val activity = context as? Activity ?: return true
                    activity.finish()
                }
                is PurchaseSkuRoute -> {
                    route.sku.let {
                        // Without an Activity, no purchase starts and true is returned.
                        val activity = context as? Activity ?: return true
                        // The purchase goes through the purchase manager, in the handler's scope.
                        coroutineScope.launch(block = DirectPurchaseCoroutine(
                            purchaseManager,
                            it,
                            activity,
                            OnboardingNavAction(2, navController)
                        ))
                    }
                }
                is PlanTypeMultiRoute -> {
                    // Opens home with setupExercise set to a RecommendedItem and no initial tab
                    // name.
                    val bundleMultiRoute = Bundle()
                    bundleMultiRoute.putParcelable(
                        "setupExercise",
                        ExerciseSetupNavData.RecommendedItem()
                    )
                    navigateToHomeTabBarWithDefaults(
                        navController,
                        bundleMultiRoute
                    )
                }
                // Matched by equality with the InstallWidgetRoute value rather than by an is type
                // check.
                InstallWidgetRoute -> {
                    navigateToHomeTabBarWithDefaults(navController)
                    // This bundle shadows the outer one, so no link flags reach this destination;
                    // signupDestination is put as an explicit null.
                    val bundle = Bundle().apply {
                        putBoolean("shouldForceDarkMode", false)
                        putString("source", "deeplink")
                        putString("signupDestination", null)
                    }
                    navController.navigate(
                        2131361916,
                        bundle,
                        null
                    )
                }
            }
            // Every matched route returns true, including the branches that only start
            // asynchronous work.
            return true
        }

        Logger.tree.info("Unknown deep link format $uri")
        return false
    }

    /**
     * Checks run in order: support, purchase with a sku and recommended_item win first, then any
     * plan_id or single_id parameter beats the host. Example: host today with plan_id=5 gives
     * PlanSetupRoute, not TodayRoute.
     */
    private fun parseRoute(uri: Uri): DeepLinkRoute? {
        val host = uri.host
        if (host == "support") return SupportRoute

        val queryNames = uri.queryParameterNames
        val purchaseSkuQueryParamName = "purchase_sku"
        val sku = uri.getQueryParameter(purchaseSkuQueryParamName)
        // Both the parameter name and a non-null value are needed. Host purchase without
        // purchase_sku falls through and, unless plan_id or single_id is present, ends as an
        // unrecognised host.
        if (host == "purchase" && purchaseSkuQueryParamName in queryNames && sku != null) {
            return PurchaseSkuRoute(sku)
        }

        if (host == "recommended_item") return PlanTypeMultiRoute

        if ("plan_id" in queryNames) {
            val sessionId = uri.getQueryParameter("session_id")
            // shouldAutoStart also needs a session_id, so plan_id=3&should_start=true with no
            // session_id gives false. A missing should_start gives false, and only a
            // case-insensitive "true" gives true.
            return PlanSetupRoute(
                planId = uri.getQueryParameter("plan_id")!!,
                sessionId = sessionId,
                source = uri.getQueryParameter("source").orEmpty(),
                shouldAutoStart = sessionId != null && uri.getQueryParameter("should_start").toBoolean()
            )
        }

        if ("single_id" in queryNames) {
            // Unlike plans, singles auto-start on should_start alone; a missing source becomes an
            // empty string.
            return SingleSetupRoute(
                singleId = uri.getQueryParameter("single_id")!!,
                source = uri.getQueryParameter("source").orEmpty(),
                shouldAutoStart = uri.getQueryParameter("should_start").toBoolean()
            )
        }

        return when (host) {
            "paywall" -> {
                // A missing type and an unrecognised type both fall back to
                // DISCOUNTED_YEAR_40_OFF, but only the unrecognised one is logged. Example:
                // type=monthly logs an error and yields the discounted offer.
                val trigger = uri.getQueryParameter("type")?.let { type ->
                    when (type) {
                        "lifetime" -> PurchaseTrigger.Deeplink(PurchaseOffer.LIFETIME)
                        else -> {
                            Logger.tree.error(Exception("Could not recognize purchase type '$type' while parsing deep link"))
                            PurchaseTrigger.Deeplink(PurchaseOffer.DISCOUNTED_YEAR_40_OFF)
                        }
                    }
                } ?: PurchaseTrigger.Deeplink(PurchaseOffer.DISCOUNTED_YEAR_40_OFF)
                PaywallRoute(trigger)
            }
            "today" -> TodayRoute
            "plans" -> PlansRoute
            "sleep" -> SleepRoute
            "singles" -> SinglesRoute
            "profile" -> {
                // ?.let means a missing tab yields ProfileRoute(null) without logging, while an
                // unknown value such as tab=stats is logged and also yields null.
                val profileTab = uri.getQueryParameter("tab")?.let { profileTabParam ->
                    when (profileTabParam) {
                        "skills" -> ProfileTab.SKILLS
                        "badges" -> ProfileTab.BADGES
                        else -> {
                            Logger.tree.error(
                                UnrecognizedProfileTab("Could not recognized profile tab '$profileTabParam' while parsing deep link")
                            )
                            null
                        }
                    }
                }
                ProfileRoute(profileTab)
            }
            "settings" -> {
                // Plain let is used here, so a missing setting_type reaches the when as null and
                // maps to a null destination without logging; only unknown values are logged.
                val settingsDestination = uri.getQueryParameter("setting_type").let { settingType ->
                    when (settingType) {
                        "subscription" -> SettingsDestination.SUBSCRIPTION
                        "notifications" -> SettingsDestination.PUSH_NOTIFICATIONS
                        null -> null
                        else -> {
                            Logger.tree.error(UnrecognizedSettingsDestination("Could not recognize settings destination '$settingType' while parsing deep link"))
                            null
                        }
                    }
                }
                SettingsRoute(settingsDestination)
            }
            "install_widget" -> InstallWidgetRoute
            else -> {
                // Any other host logs the whole Uri and returns null, which makes handleDeepLink
                // return false.
                Logger.tree.error(UnrecognizedDeepLink(uri))
                null
            }
        }
    }
}
