/*
 * Bottom sheet that lets the user pick a coach for a single or a session item taken from the
 * navigation args. The view model, built through the activity's factory, holds the state.
 * onViewCreated stores the item, preselects the stored preferred coach, logs a picker-shown event
 * with the current duration and binds the coach list to a RecyclerView. onStart then listens for
 * the two outcomes: both close the sheet, and a pick also returns the coach as a fragment result.
 * Subscriptions are added to a disposable holder that is attached to the lifecycle.
 */
package com.dalnolix.geonosis.features.daldaZo

import app.analytics4.SingleVoiceEventProvider as BumblebeeCoachPickerShowedEventFactory
import app.analytics4.SessionEventFactoryTask as SessionBumblebeeCoachPickerShowed
import alvolor.BaseBottomSheetDialogFragment as BaseBottomSheetFragment
import app.daldazo.DaldaZoFragmentArgs
import app.daldazo.DaldaZoViewModel
import app.daldazo.PickedCoach
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.daldazo.DividerItemDecoration
import com.dalnolix.geonosis.features.daldaZo.SessionItem
import com.dalnolix.geonosis.features.daldaZo.SingleItem
import com.dalnolix.geonosis.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ListLayout
import app.session2.DisposableLifecycleObserver
import rxutil.addTo
import app.alvolor.PickerAdapter
import app.mivovia.subtitle.StatusBarHelper
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class DaldaZoFragment : BaseBottomSheetFragment(), StatusBarHelper {

    /**
     * Scoped to this fragment by viewModels(), but created by the activity's factory given below.
     */
    val viewModel by viewModels<DaldaZoViewModel>()

    /** The view model comes from the activity's injecting factory (ServiceProvider2 case 7). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
    private val disposables = DisposableLifecycleObserver()
    /**
     * Set in onCreateView and cleared in onDestroyView so the dialog does not hold the old view
     * hierarchy; code reads it with ?. for that reason.
     */
    private var binding: ListLayout? = null
    private val args: DaldaZoFragmentArgs by navArgs()

    // Context the layout is inflated with and its drawables are loaded from
    private val themedContext by lazy { requireContext() }

    /**
     * Forces the sheet into the expanded state when it shows, so it opens at full height instead
     * of its collapsed peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.behavior.state =
                com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        }

        // Immersive sticky and fullscreen flags hide the status bar over the dialog and let
        // content lay out beneath it; these are deprecated APIs, hence the suppression.
        if (args.isFullScreen) {
            val window = dialog.window
            @Suppress("DEPRECATION")
            window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }

        // Clears only the light-status-bar bit by ANDing with its inverse, keeping any fullscreen
        // flags set just above, so the status bar icons draw light for a dark background.
        if (args.shouldForceDarkMode) {
            val window = dialog.window
            if (window != null) {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both values are asserted non-null: onActivityCreated runs after onCreateDialog, so the
        // dialog exists here, and its window takes the picker's animation style.
        val window: Window = dialog!!.window!!
        window.attributes.windowAnimations = R.style.coach_picker_animation
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The inflater is cloned into themedContext so the layout resolves resources from the same
        // context the divider drawable is loaded from.
        binding = ListLayout.inflate(inflater.cloneInContext(themedContext), container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // A femaleCoachState emission closes the sheet without sending any result.
        viewModel.femaleCoachState.subscribe { dismiss() }.addTo(disposables)
        // The picked coach goes back to the screen that opened the picker, which then closes.
        viewModel.previewState.subscribe { setFragmentResult("COACH_PICKER_RESULT_KEY", bundleOf("COACH_PICKER_RESULT_KEY" to PickedCoach(it))); dismiss() }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attached here, before onStart adds its subscriptions, because the fragment lifecycle
        // calls onViewCreated first.
        disposables.attachTo(lifecycle)

        // Stored on the view model first; the when below reads it back from there.
        viewModel.singleOrSession = args.singleOrSession

        val preferredCoachId = viewModel.userPreferencesManager.getPreferredCoachId(
            viewModel.getSingleOrSessionId(),
        )

        // Precondition: a preferred coach id must be stored for this item. The bare !! throws
        // otherwise, and it smart-casts the value to non-null for selectCoach.
        preferredCoachId!!
        viewModel.selectCoach(preferredCoachId)

        // Snapshot of the selection taken right after preselecting, before the user can change it.
        viewModel.previousCoachId = viewModel.selectedCoachId
        val analyticsEventLogger = viewModel.eventTracker

        val exerciseDurationsManager = viewModel.exerciseDurationsManager

        when (val singleOrSession = viewModel.singleOrSession) {
            is SingleItem -> {
                val single = singleOrSession.single
                // The stored index picks the duration from the item's supported list; for example,
                // durations [5, 10, 20] with index 1 give 10. An index outside the list throws,
                // and a null entry fails at the !! below.
                val durationInMins = single.supportedDurationsInMinutes[exerciseDurationsManager.getExerciseDurationIndex(single.singleId)]
                analyticsEventLogger.post(BumblebeeCoachPickerShowedEventFactory(analyticsEventLogger, single.singleId, durationInMins!!, viewModel.selectedCoachId, 0))
            }
            is SessionItem -> {
                val session = singleOrSession.session
                val durationInMins =
                    session.supportedDurationsInMinutes[exerciseDurationsManager.getExerciseDurationIndex(session.sessionId)]
                // Session events also carry the plan id, taken from the SessionItem.
                analyticsEventLogger.post(SessionBumblebeeCoachPickerShowed(
                    analyticsEventLogger,
                    session.sessionId,
                    singleOrSession.plan.planId,
                    durationInMins!!,
                    viewModel.selectedCoachId,
                    1
                ))
            }
        }

        val adapter = PickerAdapter(this)
        binding?.recyclerList?.apply {
            val drawable = themedContext.getDrawable(R.drawable.divider_bg_tinted)
            // Throws IllegalArgumentException if the divider drawable cannot be loaded.
            requireNotNull(drawable)
            addItemDecoration(
                DividerItemDecoration(
                    divider = drawable
                )
            )
            this.adapter = adapter
        }

        // Observed with the view lifecycle owner, so updates stop with the view; each emitted list
        // is passed to the adapter's submitList.
        viewModel.maleCoachState.observe(viewLifecycleOwner, adapter::submitList)
    }
}
