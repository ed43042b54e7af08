/*
 * Prepares a single session before it plays. The fragment copies its navigation arguments into
 * CoachSessionViewModel and resets it. Unless it was opened from onboarding, it also reveals the
 * sound, timer and duration controls, recolors them for episodes, and wires clicks and LiveData
 * observers to SingleSetupCallbacks instances. onViewCreated attaches lifecycleHelper to the
 * fragment lifecycle, and onStart adds the Rx event subscriptions to it. Coach picker results come
 * back through a fragment result listener.
 */
package com.dalnolix.geonosis.features.home.single_setup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.exercise.setup.HiltFragmentBase
import com.garranor.viewbindingdelegate.viewBinding
import com.dalnolix.geonosis.R
import androidx.appcompat.app.AlertDialog as ContentHelper
import com.dalnolix.geonosis.databinding.SingleSetupFragmentBinding
import viewext.setOnClick as OnClickListener
import androidx.fragment.app.setFragmentResultListener as setResultListener
import time.TimeDisplayHelper as InAppMessageListenerBase
import javax.inject.Inject
import app.session2.DisposableLifecycleObserver
import app.session2.RxErrorHandlers
import rxutil.addTo as autoDispose
import app.navargs.SingleSetupViewUpdater
import app.navargs.SingleSetupResultHandler as DaldaZoResultListener
import app.navargs.CoachSessionViewModel
import app.navargs.SingleSetupViewUpdater as SingleSetupCallbacks
import app.navargs.SingleSetupDialogHandler
import app.navargs.SingleSetupFragmentArgs
import app.navargs.SingleSetupResultHandler
import app.navargs.SingleSetupNavigationHandler
import app.navigation.actionplan.ClickDispatcher as TimerClickListener
import androidx.lifecycle.LiveData

class SingleSetupFragment: HiltFragmentBase(4) {
    val viewModel by viewModels<CoachSessionViewModel>()
    val binding by viewBinding(SingleSetupFragmentBinding::bind)
    @Inject
    lateinit var sessionHelper: RxErrorHandlers
    /** The open session-length dialog, cancelled before moving to the exercise. */
    var contentHelper: ContentHelper? = null
    /**
     * updateTimeDisplay uses this to turn the selected duration into text with the fragment's
     * resources.
     */
    @Inject
    lateinit var timeDisplayHelper: InAppMessageListenerBase
    /**
     * Returns true only for a darkMode single reached outside onboarding. Whenever
     * isFromOnboarding is set, it returns false, whatever darkMode says.
     */
    override fun usesTransparentBackground(): Boolean = !args.isFromOnboarding && args.single.darkMode

    /**
     * navArgs reads the fragment's arguments on first access, so args must not be read before
     * arguments are set.
     */
    private val args: SingleSetupFragmentArgs by navArgs()

    /** A sleep single is shown dark, so its coach picker is too. */
    fun isSleepSingle(): Boolean = viewModel.isEpisode

    /**
     * Collects the subscriptions made in onStart. onViewCreated attaches it to the lifecycle, and
     * the fragment lifecycle runs onViewCreated before onStart.
     */
    private val lifecycleHelper = DisposableLifecycleObserver()

    /**
     * This runs on every start and adds five new subscriptions to lifecycleHelper each time. The
     * start and end streams go to SingleSetupNavigationHandler, and the error and alert streams go
     * to SingleSetupDialogHandler.
     */
    override fun onStart() {
        super.onStart()
        // Set up listeners
        viewModel.sessionStartEvents.subscribe(SingleSetupNavigationHandler(this, 1)).autoDispose(lifecycleHelper)
        viewModel.errorEvents.subscribe(SingleSetupDialogHandler(this, 0)).autoDispose(lifecycleHelper)
        viewModel.refreshEvents.subscribe(SingleSetupViewUpdater(this, 26)).autoDispose(lifecycleHelper)

        viewModel.sessionEndEvents
            .subscribe(SingleSetupNavigationHandler(this, 0))
            .autoDispose(lifecycleHelper)
        viewModel.alertEvents
            .subscribe(SingleSetupDialogHandler(this, 1))
            .autoDispose(lifecycleHelper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is attached here, before onStart adds any subscription.
        lifecycleHelper.attachTo(lifecycle)

        // The arguments reach the view model before resetStateForNewSetup and ensureSingleManager
        // run.
        viewModel.isFromOnboarding = args.isFromOnboarding
        viewModel.single = args.single

        // Initialization
        viewModel.resetStateForNewSetup()
        viewModel.ensureSingleManager()

        // From onboarding, setup stops here. No controls are made visible, no episode colors are
        // applied, no listeners or observers are set, and no coach picker result listener is
        // registered.
        if (args.isFromOnboarding) return
        else {
            binding.soundPickerButton.visibility = View.VISIBLE
            binding.timerLayout.visibility = View.VISIBLE
            binding.soundButtonsLayout.root.visibility = View.VISIBLE
            binding.timerTapArea.visibility = View.VISIBLE
            // Episode colors apply only outside onboarding and only when isEpisode is true.
            // Otherwise the layout's own colors stay.
            if (viewModel.isEpisode) {
                binding.updateColorsForEpisode()
            }
        }
        setupObservers()
        // A result posted under this exact key is delivered to this handler. A different key would
        // never reach it.
        setResultListener("COACH_PICKER_RESULT_KEY", DaldaZoResultListener(this, 0))
    }

    // Click listeners and LiveData observers of the setup controls
    private fun setupObservers() {
        with(binding) {
            // Each control gets its own SingleSetupCallbacks with a distinct integer. timerLayout
            // alone uses setOnClickListener with TimerClickListener instead of the OnClickListener
            // extension.
            timerTapArea.OnClickListener(SingleSetupCallbacks(this@SingleSetupFragment, 6))
            soundPickerButton.OnClickListener(SingleSetupCallbacks(this@SingleSetupFragment, 12))
            soundButtonsLayout.durationView.OnClickListener(SingleSetupCallbacks(this@SingleSetupFragment, 13))
            soundButtonsLayout.backgroundAudioLabel.OnClickListener(SingleSetupCallbacks(this@SingleSetupFragment, 0))
            timerLayout.setOnClickListener(TimerClickListener(1, this@SingleSetupFragment))

            // One handler serves the plain, playing and paused background audio buttons, so a tap
            // on any of the three is handled the same way.
            val backgroundAudioClick = SingleSetupCallbacks(this@SingleSetupFragment, 1)
            soundButtonsLayout.backgroundAudioButton.OnClickListener(backgroundAudioClick)
            soundButtonsLayout.backgroundAudioPlayingButton.OnClickListener(backgroundAudioClick)
            soundButtonsLayout.backgroundAudioPausedButton.OnClickListener(backgroundAudioClick)

            // These observers are bound to viewLifecycleOwner, so they are removed when the view
            // is destroyed and are not duplicated when the view is recreated.
            viewModel.headerState.observe(viewLifecycleOwner, SingleSetupCallbacks(this@SingleSetupFragment, 2))
            viewModel.coachState.observe(viewLifecycleOwner, SingleSetupCallbacks(this@SingleSetupFragment, 3))
            viewModel.backgroundState.observe(viewLifecycleOwner, SingleSetupCallbacks(this@SingleSetupFragment, 4))
            viewModel.playState.observe(viewLifecycleOwner, SingleSetupCallbacks(this@SingleSetupFragment, 5))
            viewModel.downloadState.observe(viewLifecycleOwner, SingleSetupCallbacks(this@SingleSetupFragment, 7))
            viewModel.loadingState.observe(viewLifecycleOwner, SingleSetupCallbacks(this@SingleSetupFragment, 8))
            viewModel.optionsState.observe(viewLifecycleOwner, SingleSetupCallbacks(this@SingleSetupFragment, 9))
            viewModel.durations.observe(viewLifecycleOwner, SingleSetupCallbacks(this@SingleSetupFragment, 10))
            viewModel.selectedDurationIndex.observe(viewLifecycleOwner, SingleSetupCallbacks(this@SingleSetupFragment, 11))
        }
    }

    fun updateTimeDisplay() {
        // Returns without a change while no index is selected.
        val index = viewModel.selectedDurationIndex.value ?: return
        // Once an index exists, durations must already hold a list, or !! throws. For example,
        // index 1 picks the second entry.
        val duration = viewModel.durations.value!![index]
        binding.soundButtonsLayout.durationView.text = timeDisplayHelper.formatDuration(resources, duration)
    }

    /**
     * This is an extension on the binding, so views are reached by name. It gives root and
     * progressLayout a teal background, swaps the dial and play icons, and makes most text white.
     * The timer label and both dividers get their own colors.
     */
    private fun SingleSetupFragmentBinding.updateColorsForEpisode() {
        // White is resolved once and reused for every white text view below.
        val textColor = requireContext().getColor(android.R.color.white)

        root.setBackgroundColor(requireContext().getColor(R.color.singles_background_teal))
        soundPickerButton.setImageResource(R.drawable.singles_dial_icon)
        timerView.setTextColor(textColor)
        timerLabelView.setTextColor(requireContext().getColor(R.color.singles_timer_label_color))

        progressLayout.setBackgroundColor(requireContext().getColor(R.color.singles_background_teal))
        playButton.setImageResource(R.drawable.singles_play_icon)
        timeElapsedView.setTextColor(textColor)

        with(soundButtonsLayout) {
            seekLabelView.setTextColor(textColor)
            leftDivider.setBackgroundColor(requireContext().getColor(R.color.singles_divider_color))
            rightDivider.setBackgroundColor(requireContext().getColor(R.color.singles_divider_color))
            timeRemaningView.setTextColor(textColor)
            durationView.setTextColor(textColor)

            doneButton.setTextColor(textColor)

            backgroundAudioLabel.setTextColor(textColor)
        }

    }
}
