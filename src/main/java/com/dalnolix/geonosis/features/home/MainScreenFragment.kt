/*
 * Hosts the home screen as Compose content inside a view-based fragment. onViewCreated reads the
 * navigation arguments to pick the starting tab, starts several collectors, asks the screen view
 * model to refresh data, sets the Compose content, and then either starts an exercise setup or
 * offers the repeat paywall. The collectors and the Compose content receive this fragment, so they
 * can reach its view models and injected services. onPause blocks in-app messages, onResume
 * restores the normal system bars and launches a delayed in-app message job, and onStop cancels
 * any loading dialog.
 */
package com.dalnolix.geonosis.features.home

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.analytics4.InAppMessageListener
import app.core.MainViewModel
import app.home.SectionsState
import app.home2.TodayViewModel
import logging.Logger
import app.deeplink.DeepLinkHandler
import app.navigation.FragmentStartCollector2
import app.navigation.HomeScreenContentLambda
import app.navigation.InAppMessageDelayJob
import com.dalnolix.geonosis.R
import unnamed.HiltBaseFragment
import app.navigation.MainScreenFragmentArgs
import app.navigation.FragmentStartCollector
import app.navigation.MainScreenViewModel
import app.navigation.ViewStartCollector
import app.navigation.MainTab as TabInfo
import app.paywall.ui.SessionHistoryViewModel
import app.mivovia.subtitle.StatusBarHelper
import app.analytics4.AnalyticsEventLogger
import app.session2.UserSessionManager
import singles.SinglesViewModel
import app.sleep.viewmodel.SleepViewModel
import com.garranor.viewbindingdelegate.viewBinding
import unnamed.ComposeFragmentBinding
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager

@AndroidEntryPoint
class MainScreenFragment : HiltBaseFragment(R.layout.compose_fragment, 0), StatusBarHelper {

    private val binding by viewBinding(ComposeFragmentBinding::bind)
    /**
     * Despite its name, this holds the navigation arguments, which decide the start tab, the
     * resubscribe and purchaser refresh, the exercise setup and the paywall.
     */
    private val launchViewModel by navArgs<MainScreenFragmentArgs>()
    val mainScreenViewModel by viewModels<MainScreenViewModel>()
    val todayViewModel by viewModels<TodayViewModel>()

    val plansViewModel by viewModels<SectionsState>()

    val sleepViewModel by viewModels<SleepViewModel>()
    val singlesViewModel by viewModels<SinglesViewModel>()
    val profileViewModel by viewModels<SessionHistoryViewModel>()
    /**
     * Scoped to the activity, so this instance is shared with the activity and outlives this
     * fragment's view.
     */
    val activityViewModel by activityViewModels<MainViewModel>()
    @Inject
    lateinit var sessionTracker: UserSessionManager
    @Inject
    lateinit var eventTracker: AnalyticsEventLogger
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler
    @Inject
    lateinit var customBrazeInAppMessageManagerListener: InAppMessageListener
    @Inject
    lateinit var exerciseDurationsManager: IExerciseDurationsManager

    /**
     * Cancelled and cleared in onStop, so no dialog stays open after the screen is no longer
     * visible.
     */
    private var loadingDialog: Dialog? = null

    /** Formats the duration picker's labels (ExerciseDurationPicker). */
    val timeDisplayHelper = time.TimeDisplayHelper()

    /** The duration picker shown last; a new pick replaces it. */
    var durationDialog: Dialog? = null

    override fun onPause() {
        super.onPause()
        customBrazeInAppMessageManagerListener.canDisplay = false
    }

    override fun onResume() {
        super.onResume()
        val w = requireActivity().window
        // The AND with the inverted mask clears only the fullscreen and immersive-sticky bits and
        // keeps every other flag.
        w.decorView.systemUiVisibility =
            w.decorView.systemUiVisibility and
                (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY).inv()

        activityViewModel.resumeCheckPending = false

        // The view lifecycle scope cancels this job when the view is destroyed, even if the
        // fragment stays on the back stack.
        viewLifecycleOwner.lifecycleScope.launch {
            InAppMessageDelayJob(this@MainScreenFragment)(this)
        }
    }

    override fun onStop() {
        super.onStop()
        loadingDialog?.let {
            it.cancel()
            loadingDialog = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The match is exact and case-sensitive: "plans" gives PLANS, while "Plans" or any other
        // value gives TODAY.
        val launchTab = when (launchViewModel.initialTabName) {
            "sleep" -> TabInfo.SLEEP
            "plans" -> TabInfo.PLANS
            "singles" -> TabInfo.SINGLES
            "profile" -> TabInfo.PROFILE
            else -> TabInfo.TODAY
        }
        // Each collector runs in its own coroutine, so a long-running collector does not stop the
        // next one from starting.
        viewLifecycleOwner.lifecycleScope.launch { FragmentStartCollector(this@MainScreenFragment).start() }
        viewLifecycleOwner.lifecycleScope.launch { ViewStartCollector(this@MainScreenFragment).start() }
        viewLifecycleOwner.lifecycleScope.launch { app.home2.TodayEffectsCollector(this@MainScreenFragment).start() }
        viewLifecycleOwner.lifecycleScope.launch { app.navigation.collectNavigationEvents(profileViewModel, findNavController()) }
        viewLifecycleOwner.lifecycleScope.launch { app.navigation.runNavigationEventCoroutine(singlesViewModel, findNavController(), findNavController(), mainScreenViewModel) }
        if (launchViewModel.shouldStartResubscribeFlow) {
            mainScreenViewModel.resubscribeAttempt(requireActivity())
        }
        if (launchViewModel.shouldRefreshPurchaserInfo){
            mainScreenViewModel.refreshPurchaserInfoIfNeeded()
        }
        mainScreenViewModel.refreshUnseenExercisesIfStale()

        // Ties disposal to the view lifecycle, so the composition is disposed when the view is
        // destroyed and rebuilt with the next view.
        binding.composeRootView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        binding.composeRootView.setContent{
            HomeScreenContentLambda(this@MainScreenFragment, launchTab, 2)()
        }

        // When an exercise setup is passed in, the exercise is started and the paywall branch is
        // skipped entirely.
        val exerciseSetupNavData = launchViewModel.setupExercise
        if (exerciseSetupNavData != null) {
            val startInSingles =
                (launchTab == TabInfo.SLEEP)
            mainScreenViewModel.startExercise(setupExerciseNavData = exerciseSetupNavData, startInSingles = startInSingles)
        } else {
            Logger.log("[DEBUG_DEEPLINK] Mainscreen, skipRepeatPaywall: ${launchViewModel.skipRepeatPaywall}")
            // fromLoginFlow is passed on as the slim-paywall flag to the paywall check and to the
            // collector below.
            val fromSlimPaywall = launchViewModel.fromLoginFlow

            // The repeat paywall check and its collector run only when there is no exercise setup
            // and skipRepeatPaywall is false.
            if(!launchViewModel.skipRepeatPaywall) {

                mainScreenViewModel.showRepeatPaywallIfNeeded(fromSlimPaywall)

                viewLifecycleOwner.lifecycleScope.launch {
                    FragmentStartCollector2(this@MainScreenFragment, fromSlimPaywall)()
                }
            }
        }

        setFragmentResultListener("COACH_PICKER_RESULT_KEY") { _, extras ->
        }
    }
}
