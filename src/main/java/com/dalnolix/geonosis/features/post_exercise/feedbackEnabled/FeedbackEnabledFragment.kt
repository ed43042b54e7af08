/*
 * Shows the post-exercise screen that asks the user to rate. It hands the exercise result to the
 * view model, puts the current plan or single name into the view model's exerciseId, tracks the
 * screen, and maps its two buttons to view events. Rx events from the view model drive navigation:
 * one navigates to emitted directions and the other two pop this screen. Unlike the neighbouring
 * screens, it reads the exercise holder through the view model instead of through a field of its
 * own.
 */
package com.dalnolix.geonosis.features.post_exercise.feedbackEnabled

import androidx.lifecycle.ViewModelProvider
import com.dalnolix.geonosis.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.BaseFragment
import com.dalnolix.geonosis.databinding.FeedbackEnabledFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.session2.DisposableLifecycleObserver
import app.exercise.Plan as PlanExerciseType
import app.exercise.Single as SingleExerciseType
import feedbackenabled.FeedbackEnabledFragmentArgs
import feedbackenabled.FeedbackEnabledViewModel
import rxutil.addTo
import com.garranor.viewbindingdelegate.viewBinding
import extensions.setClickHandler as setOnSingleClickListener

@AndroidEntryPoint
class FeedbackEnabledFragment : BaseFragment(R.layout.feedback_enabled_fragment) {
    val viewModel: FeedbackEnabledViewModel by viewModels()
    val binding: FeedbackEnabledFragmentBinding by viewBinding(FeedbackEnabledFragmentBinding::bind)
    private val args by navArgs<FeedbackEnabledFragmentArgs>()
    private val disposables = DisposableLifecycleObserver()

    /** The view model comes from the activity's injecting factory (ServiceProvider2 case 17). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onStart() {
        super.onStart()

        // Subscribed in onStart; the observer attached in onViewCreated governs when these are
        // released.
        viewModel.feedbackEnabledEvent.subscribe { directions -> findNavController().navigate(directions) }
            .addTo(disposables)

        viewModel.exitEvent.subscribe { findNavController().popBackStack() }
            .addTo(disposables)

        viewModel.feedbackNotEnabledEvent
            .subscribe { findNavController().popBackStack() }
            .addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)

        viewModel.exerciseResult = args.exerciseResult

        // Show the id of the current plan or single, then track the screen
        val modelProvider = viewModel.exerciseStartModelProvider
        // The when has no else, so the compiler accepts it only because the exercise type's kinds
        // are covered by these two branches; either way the name is what gets shown.
        viewModel.exerciseId.value = when (val exerciseType = modelProvider.exerciseStartModel.exerciseType) {
            is PlanExerciseType -> exerciseType.name
            is SingleExerciseType -> exerciseType.name
        }
        viewModel.eventTracker.trackFeedbackEnabledScreen(
            modelProvider.exerciseStartModel,
            viewModel.exerciseResult
        )

        // The toolbar's back arrow pops directly, without going through the view model.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.buttonRateApp.setOnSingleClickListener { viewModel.handle(FeedbackEnabledViewEvent.FeedbackEnabled) }

        binding.buttonNotNow.setOnSingleClickListener { viewModel.handle(FeedbackEnabledViewEvent.FeedbackDisabled) }

        // A second exit path: this LiveData pops the screen too, and it is observed only while the
        // view exists.
        viewModel.exitEvents.observe(viewLifecycleOwner) { findNavController().popBackStack() }
    }
}
