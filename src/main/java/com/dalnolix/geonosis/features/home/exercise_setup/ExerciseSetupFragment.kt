/*
 * Hosts the exercise setup screen as Compose content inside a view-binding layout and routes its
 * navigation. When the view is created, the view model is initialized from the navigation
 * arguments. A collector that runs only while the view is started then logs each access state it
 * processes and sends the user to the upsell screen when the exercise tier needs an upgrade. The
 * Compose screen reads the view model's state, the status-bar inset and click callbacks that lead
 * back into this fragment. Every forward navigation goes through attemptFragmentTransition.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.analytics4.AnalyticsEventLogger as EventTracker

import app.core.MainViewModel
import app.exercise.setup.ExerciseSetupFragmentArgs
import app.exercise.setup.HiltFragmentBase
import app.exercise.setup.ExerciseSetupCallback
import org.json.JSONObject

import com.garranor.viewbindingdelegate.viewBinding

import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory

import com.dalnolix.geonosis.R
import unnamed.ComposeFragmentBinding
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager
import androidx.appcompat.app.AlertDialog
import time.TimeDisplayHelper
import unnamed.ExerciseSetupAction

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExerciseSetupFragment : HiltFragmentBase(0) {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var eventTracker: EventTracker
    @Inject lateinit var exerciseDurationsManager: IExerciseDurationsManager

    // Top inset of the status bars, filled in once window insets arrive.
    private val topInset = mutableStateOf<Int?>(null)

    /**
     * The window background is transparent exactly when the navigation data forces the dark theme.
     */
    override fun usesTransparentBackground() = navArgs.navData.forceDarkTheme

    private val sharedViewModel by activityViewModels<MainViewModel>()

    val exerciseSetupViewModel by viewModels<ExerciseSetupViewModel>()

    /** Formats the duration picker's options. */
    val timeDisplayHelper = TimeDisplayHelper()

    /** The duration picker while it shows; it is cancelled before navigating away. */
    var navigator: AlertDialog? = null

    private val navArgs: ExerciseSetupFragmentArgs by navArgs()

    private val binding by viewBinding(ComposeFragmentBinding::bind)

    override fun applyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        // topInset is Compose state, so the screen recomposes with the inset once it is known;
        // until then it passes null. The insets are returned unconsumed, so other handlers still
        // receive them.
        topInset.value = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        return insets
    }

    override fun onResume() {
        super.onResume()

        val viewModel = exerciseSetupViewModel
        // Runs on every resume, so the soft paywall is synced again each time the user returns
        // here. It is launched in the view model's scope, so leaving the screen does not cancel
        // it.
        viewModel.viewModelScope.launch {
            viewModel.syncSoftPaywall()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including a return from the back stack. It comes
        // before the collector and the screen content that read the view model.
        exerciseSetupViewModel.initialize(navArgs.navData)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns there, so an access state can be logged once per return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                exerciseSetupViewModel.accessState.collectLatest { accessState ->
                    eventTracker.logJsonEvent(
                        "access_state_update",
                        JSONObject(mapOf(
                            "page" to exerciseSetupViewModel.eventContext,
                            "type" to "load",
                            "access_state" to accessState.name,
                            "tier" to exerciseSetupViewModel.exerciseTier.name
                        ))
                    )

                    // The tier decides, from the current access state, whether this exercise is
                    // blocked. Blocked exercises go to the upsell screen.
                    if (exerciseSetupViewModel.exerciseTier.requiresUpgrade(accessState)) {
                        attemptFragmentTransition(
                            ExerciseSetupFragmentDirections.actionExerciseSetupFragmentToUpsellFragment()
                        )

                        // This event is logged even when the guard in attemptFragmentTransition
                        // has skipped the navigation.
                        eventTracker.logJsonEvent(
                            "upsell_modal_display",
                            JSONObject(mapOf(
                                "page" to exerciseSetupViewModel.eventContext,
                                "modal" to "upsell",
                                "type" to "show",
                                "access_state" to accessState.name,
                                "exercise_id" to exerciseSetupViewModel.exerciseId,
                                "tier" to exerciseSetupViewModel.exerciseTier.name
                            ))
                        )
                    }
                }
            }
        }

        // Read once here rather than inside the composable lambda.
        val forceDarkTheme = navArgs.navData.forceDarkTheme
        binding.composeRootView.setContent {
            ExerciseSetupScreen(
                forceDarkTheme = forceDarkTheme,
                fragment = this,
                exerciseDescription = exerciseSetupViewModel.state.collectAsState().value.description,
                topInset = topInset.value,
                allPreferences = exerciseSetupViewModel.allPreferences,
                onBackClicked = { findNavController().popBackStack() },
                onPreferencesClicked = { exerciseSetupViewModel.handleAction(ExerciseSetupAction.InfoClicked) },
                onSettingsClicked = { attemptFragmentTransition(ExerciseSetupFragmentDirections.actionExerciseSetupFragmentToExerciseSettingsFragment()) }
            )
        }

        // The key must match the one the coach picker sets its result under. The picked coach is
        // saved as the preferred one and shown (ExerciseSetupCallback kind 0).
        setFragmentResultListener("COACH_PICKER_RESULT_KEY") { key, bundle -> ExerciseSetupCallback(this, 0).invoke(key, bundle) }
    }

    // Navigates only while this screen is the current destination.
    fun attemptFragmentTransition(direction: NavDirections) {
        // This is null when no destination is set yet, and then nothing navigates.
        val currentDestination = findNavController().currentDestination

        // This guard stops a second navigation once this screen has been left, for example after a
        // double tap or a repeated upsell emission. Such a navigation would otherwise start from
        // the wrong destination.
        if (currentDestination != null && currentDestination.id == R.id.exerciseSetupFragment) {
            findNavController().navigate(direction)
        }
    }

}
