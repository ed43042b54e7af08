/*
 * A bottom sheet listing each session of the plan passed in its navigation arguments, with a name
 * and a completed flag for each row. onViewCreated turns the plan's sessions into AlvoLorItem
 * values stored in the view model's sessionsState, and an observer passes every value of that
 * state to the list adapter. The sheet dismisses itself when the view model's closeEvent emits,
 * and it uses its own window animation style.
 */
package com.dalnolix.geonosis.features.home.plan_setup.session_picker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dalnolix.geonosis.R
import unnamed.AlvoLorFragmentBinding
import rxutil.addTo
import app.core.MainViewModel
import alvolor.BaseBottomSheetDialogFragment
import app.alvolor.BottomSheetShowListener
import app.alvolor.CallbackAdapter
import app.alvolor.PickerAdapter as AlvoLorAdapter
import app.alvolor.AlvoLorFragmentArgs
import app.alvolor.AlvoLorItem
import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorViewModel
import app.session2.DisposableLifecycleObserver

/**
 * Bottom-sheet dialog listing the sessions of a plan.
 */
class AlvoLorFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is set before the dialog is returned, so it is in place for every time the
        // sheet is shown.
        dialog.setOnShowListener(BottomSheetShowListener(0))
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog has been created, so its window can take the sheet's custom enter
        // and exit animation style.
        dialog!!.window!!.attributes.windowAnimations =
            R.style.Widget_Geonosis_VideoMarquee_BottomSheetWindowAnimationStyle
    }

    private val navArgs: AlvoLorFragmentArgs by navArgs()

    val planSetupViewModel: MainViewModel by activityViewModels()

    private val viewModel: AlvoLorViewModel by viewModels()

    /** The session rows' click handler (ViewClickHandler kind 1) closes the sheet through it. */
    val alvoLorViewModel: AlvoLorViewModel get() = viewModel

    /**
     * Set only between onCreateView and onDestroyView and null outside that span, which is why the
     * code below uses safe calls.
     */
    var binding: AlvoLorFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = AlvoLorFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private val disposables = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()
        // onStart can run several times while the fragment lives, and observers owned by the
        // fragment stay until it is destroyed. Removing them first leaves just one, so one close
        // event calls dismiss only once.
        viewModel.closeEvent.removeObservers(this)
        viewModel.closeEvent.observe(this) { dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        disposables.attachTo(lifecycle)

        viewModel.plan = navArgs.plan
        // When the plan is null, sessionsState keeps whatever value it already held.
        viewModel.plan?.let { plan ->
            viewModel.sessionsState.value =
                plan.sessions.map { AlvoLorItem(it.name, it.hasBeenCompleted) }
        }

        val alvoLorAdapter = AlvoLorAdapter(this)
        binding?.recyclerView?.adapter = alvoLorAdapter
        // Every value of sessionsState, including the one just set, is cast to a list and
        // submitted to the adapter.
        viewModel.sessionsState.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<Any?> { items -> alvoLorAdapter.submitList(items as List<Any>) },
        )
    }
}
