/*
 * Hosts the home screen's bottom tab bar around a nested navigation host and turns events from the
 * tab view models into navigation in this fragment's own graph. onViewCreated reads the launch
 * arguments, starts view-model coroutines, starts a backend sync when the last one is old enough,
 * and attaches the Compose content. onStart runs after it and again on every restart. It binds the
 * bottom bar to the nested controller, installs a destination listener, subscribes each event
 * stream to an observer that holds this fragment, and consumes any pending tab tag. The analytics
 * tag is shared state: onViewCreated writes it, and onStart reads and clears it.
 */
package com.dalnolix.geonosis.features.home

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.dalnolix.geonosis.MainActivityViewModel
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.HomeTabBarFragmentBinding
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.SessionSources
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.home.plans.PlansViewModel
import com.dalnolix.geonosis.features.home.profile.ProfileViewModel
import com.dalnolix.geonosis.features.home.singles.SinglesViewModel
import com.dalnolix.geonosis.features.home.sleep.SleepViewModel
import com.dalnolix.geonosis.features.home.today.TodayViewModel
import com.dalnolix.geonosis.features.purchases.PurchaseType
import com.dalnolix.geonosis.features.whats_new.WhatsNewViewModel
import com.dalnolix.geonosis.helpers.AutoDisposable
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import disposables.addTo
import extensions.fadeOut
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import managers.AccountManager
import managers.WhatsNewHelper
import messaging.CustomBrazeInAppMessageManagerListener
import profile.ProfileTab
import tabs.HomeTab
import tracking.TrackingHelper

@AndroidEntryPoint
class HomeTabBarFragment : BaseFragment(R.layout.home_tab_bar_fragment) {

    private val binding by viewBinding(HomeTabBarFragmentBinding::bind)
    /**
     * Scoped to the activity, so a write to isReady here is seen by anything else using the same
     * activity-scoped instance.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Each viewModels() delegate is scoped to this fragment, so the instance survives view
     * recreation and configuration changes along with the fragment.
     */
    private val homeTabBarViewModel: HomeTabBarViewModel by viewModels()
    private val todayViewModel: TodayViewModel by viewModels()
    private val plansViewModel: PlansViewModel by viewModels()
    private val sleepViewModel: SleepViewModel by viewModels()
    private val singlesViewModel: SinglesViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    private val whatsNewViewModel: WhatsNewViewModel by viewModels()

    @Inject
    lateinit var accountManager: AccountManager

    /**
     * Holds the nested controller's current destination id and is null until the first listener
     * callback. Because it is Compose state, each write recomposes the content that reads it in
     * setContent.
     */
    private val currentDestination: MutableState<Int?> = mutableStateOf(null)

    @Inject
    lateinit var helper: TrackingHelper

    @Inject
    lateinit var customBrazeInAppMessageManagerListener: CustomBrazeInAppMessageManagerListener

    /**
     * Collects every Rx subscription made in this fragment. It is bound to the lifecycle in
     * onViewCreated, before onStart adds anything to it.
     */
    private val autoDisposable = AutoDisposable()

    /**
     * Delayed in-app-message request, started in onResume and cancelled in onPause.
     */
    private var inAppMessageJob: Job? = null

    /**
     * Kept so that onStart can remove the listener it added on an earlier start before adding a
     * new one.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /**
     * Logs the request, fades the overlay, and navigates to plan selection only from the fade
     * callback.
     */
    private fun plansViewModelNav(plan: Plan, source: SessionSources) {
        Logger.log("Navigating to plan select session for plan: ${plan.planId} with source $source")
        binding.overlay.fadeOut(0) {
            navigateSafely(
                HomeTabBarFragmentDirections.actionToPlanSelect(
                    plan = plan, sessionSource = source
                )
            )
        }
    }

    private fun navigateToSingleSetup(single: Single) {
        Logger.log("Navigating to single setup for single: ${single.singleId}")
        // Dark-mode singles recolour the overlay before it fades; nothing in this method restores
        // the earlier colour.
        if (single.darkMode) {
            binding.overlay.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.darkTwo))
        }
        binding.overlay.fadeOut(0) {
            navigateSafely(HomeTabBarFragmentDirections.actionToSingleSetup(single))
        }
    }

    /**
     * Navigates at once, without the overlay fade used by the plan and single routes.
     */
    private fun navigateToExerciseSetup(navData: ExerciseSetupNavData) = navigateSafely(
        HomeTabBarFragmentDirections.actionToExerciseSetup(navData)
    )

    // Only navigates while the tab bar is the current destination
    fun navigateSafely(directions: NavDirections) {
        // If an earlier event has already moved away from the tab bar, the call is dropped. It
        // never reaches NavController.navigate, which throws when the action is not valid from the
        // current destination.
        findNavController().takeIf { it.currentDestination?.id == R.id.homeTabBarFragment }
            ?.navigate(directions)
    }

    /**
     * Public entry point for carousel purchases, behind the same destination guard as the other
     * routes.
     */
    fun onCarouselPurchaseSelected(
        source: PaywallSources, purchaseType: PurchaseType
    ) {
        Logger.log("Navigating to carousel purchase screen source: $source, purchaseType: $purchaseType")
        navigateSafely(
            HomeTabBarFragmentDirections.actionToCarouselPurchase(
                purchaseType = purchaseType, source = source
            )
        )
    }

    /**
     * Returns the insets unchanged.
     */
    override fun applyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat = insets

    override fun shouldApplyWindowInsets(): Boolean = false

    override fun onPause() {
        super.onPause()
        // The job is cancelled first, so a pause within the 3000 ms delay stops it before it can
        // re-enable display. The flag is then cleared in case an earlier job has already set it.
        inAppMessageJob?.cancel()
        customBrazeInAppMessageManagerListener.shouldDisplay = false
    }

    override fun onResume() {
        super.onResume()
        inAppMessageJob = viewLifecycleOwner.lifecycleScope.launch {
            // In-app messages stay suppressed for 3000 ms after each resume. The job runs in the
            // view lifecycle scope, so it also ends when the view is destroyed.
            delay(3000)
            customBrazeInAppMessageManagerListener.shouldDisplay = true
            homeTabBarViewModel.brazeIntegration.inAppMessageManager.requestDisplayInAppMessages()
        }
    }

    override fun onStart() {
        super.onStart()

        val navHostFragment: FragmentContainerView = binding.navHostFragment
        val navController = navHostFragment.findNavController()

        // Checks the back stack of this fragment's own controller, not the nested one.
        val isExerciseSetupFragmentInBackstack =
            findNavController().currentBackStack.value.any { it.destination.id == R.id.exerciseSetupFragment }

        binding.bottomNavigationView.apply {
            setupWithNavController(navController)
        }

        // The overlay is reset to invisible on start unless an exercise setup screen is on the
        // back stack. In that case its alpha is left as it was.
        if (!isExerciseSetupFragmentInBackstack) {
            binding.overlay.alpha = 0f
        }

        // onStart runs every time the fragment returns to the foreground. Without this removal,
        // the nested controller would gain one more listener on each start.
        destinationListener?.let { navController.removeOnDestinationChangedListener(it) }
        destinationListener = object :
            NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController, destination: NavDestination
            ) {
                currentDestination.value = destination.id
                // Only the sleep tab gets the dark background and colour list. Every other
                // destination resets the bar to the light styling, so leaving sleep always
                // restores it.
                when (destination.id) {
                    R.id.sleepFragment -> {
                        binding.bottomNavigationView.apply {
                            setItemBackgroundResource(R.drawable.bottom_navigation_view_background_dark)
                            val colors = ResourcesCompat.getColorStateList(
                                resources, R.color.bottom_nav_item_color_dark, null
                            )
                            itemTextColor = colors
                            itemIconTintList = colors
                        }
                    }

                    else -> {
                        binding.bottomNavigationView.apply {
                            setItemBackgroundResource(R.drawable.bottom_navigation_view_background)
                            val colors = ResourcesCompat.getColorStateList(
                                resources, R.color.bottom_nav_item_color, null
                            )
                            itemTextColor = colors
                            itemIconTintList = colors
                        }
                    }
                }
            }
        }.also { navController.addOnDestinationChangedListener(it) }

        // Each subscription below passes this fragment to an observer and is added to
        // autoDisposable. Because this runs in onStart, every restart creates a fresh set of
        // subscriptions.
        homeTabBarViewModel.mustLogoutFlow.subscribe(
            MustLogoutObserver(
                this@HomeTabBarFragment
            )
        )
            .addTo(autoDisposable)
        homeTabBarViewModel.repeatPaywallFlow.subscribe(
            RepeatPaywallObserver(
                this@HomeTabBarFragment
            )
        )
            .addTo(autoDisposable)
        SingleSetupEvents(todayViewModel.eventFlow).asObservable().subscribe(
            SingleSetupObserver(
                this@HomeTabBarFragment
            )
        )
            .addTo(autoDisposable)
        FeedbackEvents(sleepViewModel.feedbackStateFlow).asObservable().subscribe(
            FeedbackObserver(
                this@HomeTabBarFragment
            )
        )
            .addTo(autoDisposable)
        FeedbackStateEvents(sleepViewModel.feedbackStateFlow).asObservable().subscribe(
            FeedbackStateObserver(
                this@HomeTabBarFragment
            )
        )
            .addTo(autoDisposable)
        FeedbackDismissEvents(sleepViewModel.feedbackStateFlow).asObservable().subscribe(
            FeedbackDismissObserver(
                this@HomeTabBarFragment
            )
        )
            .addTo(autoDisposable)
        // Singles data from the sleep and singles tabs feeds one observer. merge interleaves
        // emissions in arrival order and terminates if either source errors.
        Observable.merge(sleepViewModel.singlesData, singlesViewModel.singlesData)
            .subscribe(
                SinglesObserver(
                    this@HomeTabBarFragment
                )
            )
            .addTo(autoDisposable)
        // Today events pass through two nested wrappers before conversion, so
        // PlanSelectionObserver receives only what those wrappers emit.
        PlanSelectionEvents(PlanEvents(todayViewModel.eventFlow)).asObservable().subscribe(
            PlanSelectionObserver(
                this@HomeTabBarFragment
            )
        )
            .addTo(autoDisposable)
        // Only items that pass PlansFilter reach PlansObserver.
        plansViewModel.singlesFlow.filter(PlansFilter).subscribe(
            PlansObserver(
                this@HomeTabBarFragment
            ),
        )
            .addTo(autoDisposable)
        ExerciseSetupEvents(todayViewModel.eventFlow).asObservable()
            .subscribe(
                ExerciseSetupObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        // Single selections from the today, plans, sleep and singles tabs share one observer, so a
        // single handler serves all four tabs.
        Observable.merge(
            SingleSelectionEvents(SingleEvents(todayViewModel.eventFlow)).asObservable(),
            plansViewModel.singleSelectedFlow,
            sleepViewModel.singleSelectedFlow,
            singlesViewModel.singleSelectedFlow
        )
            .subscribe(
                SingleSelectionObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        PurchaseEvents(PurchaseSourceEvents(todayViewModel.eventFlow)).asObservable()
            .subscribe(
                PurchaseObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        // flowOf(Unit) emits once and completes, so UnitObserver receives exactly one item per
        // onStart.
        flowOf(Unit).asObservable()
            .subscribe(
                UnitObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        TodayNavigationEvents(todayViewModel.eventFlow).asObservable()
            .subscribe(
                TodayNavigationObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        sleepViewModel.currentJob
            .subscribe(
                CurrentJobObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        profileViewModel.openSettingsEvents
            .subscribe(
                OpenSettingsObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        profileViewModel.openAccountEvents
            .subscribe(
                OpenAccountObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        profileViewModel.openHelpEvents
            .subscribe(
                OpenHelpObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        SessionStartEvents(SessionEvents(todayViewModel.eventFlow)).asObservable()
            .subscribe(
                SessionStartObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        profileViewModel.openShareEvents
            .subscribe(
                OpenShareObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        profileViewModel.openRemindersEvents
            .subscribe(
                OpenRemindersObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        profileViewModel.openPrivacyEvents
            .subscribe(
                OpenPrivacyObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)
        profileViewModel.openManageSubscriptionEvents
            .subscribe(
                OpenManageSubscriptionObserver(
                    this@HomeTabBarFragment
                ),
            )
            .addTo(autoDisposable)

        // A pending tab tag selects its tab once and is then cleared
        val tabTag = homeTabBarViewModel.analyticsTag
        // Example: a tag of "SLEEP" clears the stored tag and selects R.id.sleepFragment, while a
        // null or empty tag leaves the current tab alone. A tag that is not a HomeTab constant
        // name makes valueOf throw IllegalArgumentException, and by then the stored tag has
        // already been cleared.
        val selectedTabId = if (tabTag.isNullOrEmpty()) {
            null
        } else {
            // Clearing the tag before it is used means a later onStart on the same view model does
            // not jump back to this tab.
            homeTabBarViewModel.analyticsTag = null
            when (HomeTab.valueOf(tabTag)) {
                HomeTab.TODAY -> R.id.todayFragment
                HomeTab.PLANS -> R.id.plansFragment
                HomeTab.SLEEP -> R.id.sleepFragment
                HomeTab.SINGLES -> R.id.singlesFragment
                HomeTab.PROFILE -> R.id.profileFragment
            }
        }
        if (selectedTabId != null) {
            // Because setupWithNavController was applied above, setting selectedItemId also
            // navigates the nested controller to that tab.
            binding.bottomNavigationView.selectedItemId = selectedTabId
        }

        val whatsNewHelper = whatsNewViewModel.whatsNewHelper
        val previousVersion = whatsNewHelper.getLastWhatsNewMarketingVersion()
        val currentVersion = whatsNewHelper.getCurrentVersion()

        // The what's new screen opens only when three things hold: the current version equals this
        // exact string, there are items to show, and the last shown marketing version differs. A
        // null previous version never equals the current one, so the null test adds no extra case.
        if (currentVersion == "1.73.0" && WhatsNewHelper.whatsNewItems()
                .isNotEmpty() && (previousVersion == null || previousVersion != currentVersion)
        ) {
            Logger.log("Navigating to whats new screen")
            navigateSafely(
                HomeTabBarFragmentDirections.actionHomeTabBarFragmentToWhatsNewFragment()
            )
        } else {
            // For any other outcome, the view model decides whether to show the screen.
            homeTabBarViewModel.showWhatsNewIfNeeded()
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("Home Tab Bar Fragment displayed")
        // Bound here, before any subscription is added in this method or in onStart.
        autoDisposable.bindLifecycle(lifecycle)
        // Each view-model call runs in its own coroutine so that none waits on another. All three
        // are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            homeTabBarViewModel.flowLog()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeTabBarViewModel.analyticsFlowLog()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeTabBarViewModel.deepLinkFlow()
        }

        // A null arguments bundle is replaced with an empty one, so fromBundle always receives a
        // Bundle.
        val args = HomeTabBarFragmentArgs.fromBundle(arguments ?: Bundle())
        // Stored for onStart, which runs after this method and consumes the tag.
        homeTabBarViewModel.analyticsTag = args.analyticsTag

        if (args.showSessionSetup) {
            homeTabBarViewModel.openSessionSetup(requireActivity())
        }

        if (args.showRecentlyPlayed) {
            homeTabBarViewModel.openRecentlyPlayed()
        }

        // Read by raw key rather than through args. valueOf throws if the string is not a
        // ProfileTab name.
        arguments?.getString("profileTab")?.let { profileTab ->
            profileViewModel.selectTab(ProfileTab.valueOf(profileTab))
        }

        // When shouldResetMainActivity is false, isReady is set to false. When it is true, isReady
        // is left unchanged.
        if (!args.shouldResetMainActivity) {
            mainActivityViewModel.isReady = false
        }
        // Because the bundle is cleared after reading, the flags above are not found in it again
        // if this fragment instance builds its view again.
        arguments?.clear()

        homeTabBarViewModel.backendSynchronizer.run {
            // The cutoff is the current time minus 15 minutes, computed with Calendar.
            val mustSync = Date().let {
                val cal = Calendar.getInstance()
                cal.time = it
                cal.add(Calendar.MINUTE, -15)
                cal.time
            }

            // A sync is needed when there has never been one, or when the last one is at or before
            // the cutoff. Example: at 10:30 the cutoff is 10:15. A last sync at 10:10 or exactly
            // 10:15 calls syncIfNeeded, while one at 10:20 yields Observable.just(Unit).
            val needToSync = lastSync?.let { it <= mustSync } ?: true
            val sync = if (needToSync) syncIfNeeded() else Observable.just(Unit)

            // Subscribed without handlers, only for its side effects, and held by autoDisposable.
            sync.subscribe().addTo(autoDisposable)
        }

        // Loaded on each view creation, after the sync decision above.
        homeTabBarViewModel.unseenExercisesHelper.load()

        binding.composeView.apply {
            // The composition is disposed when the view lifecycle is destroyed, not the
            // fragment's, so a recreated view gets its own composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            setContent {
                // Reading currentDestination.value inside the content subscribes to it, so each
                // destination change from the listener recomposes this content.
                HomeTabBarContent(currentDestinationId = currentDestination.value)
            }
        }
    }
}
