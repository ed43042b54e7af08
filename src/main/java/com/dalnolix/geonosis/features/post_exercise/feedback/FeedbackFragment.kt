/*
 * Shows the post-exercise rating screen. It copies the navigation arguments into a shared exercise
 * holder and into the view model, records an analytics event, and wires close, continue and five
 * star buttons to click listeners. View-model events become navigation. The holder is fetched from
 * the activity's component in onAttach, filled in onCreate and read back in onViewCreated for
 * tracking, so the code relies on that lifecycle order. Navigation subscriptions are made in
 * onStart and held in a lifecycle-attached observer.
 */
package com.dalnolix.geonosis.features.post_exercise.feedback

import com.dalnolix.geonosis.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.BaseFragment
import com.dalnolix.geonosis.databinding.FeedbackFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.session2.DisposableLifecycleObserver
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.binding.FeedbackFragmentArgs
import app.binding.FeedbackViewModel
import rxutil.addTo
import com.garranor.viewbindingdelegate.viewBinding
import extensions.setClickHandler as setOnSingleClickListener
import javax.inject.Inject
import app.analytics4.trackRatingScreen
import app.binding.FeedbackClickListener
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.core.ExcludedClassesModule
import unnamed.BaseHiltActivity

@AndroidEntryPoint
class FeedbackFragment : BaseFragment(R.layout.feedback_fragment) {
    private val args by navArgs<FeedbackFragmentArgs>()

    @Inject
    lateinit var exerciseStartModelProvider: ExerciseStartModelProvider

    val viewModel: FeedbackViewModel by viewModels()
    private val binding: FeedbackFragmentBinding by viewBinding(FeedbackFragmentBinding::bind)
    /**
     * Collects the Rx subscriptions made in onStart; it is attached to the fragment lifecycle in
     * onViewCreated, which decides when they are released.
     */
    private val disposables = DisposableLifecycleObserver()

    /**
     * No generated base injects this screen (@AndroidEntryPoint is not processed here): the
     * exercise holder (key 76) comes from the activity's component, as HiltFragmentBase fills the
     * other screens'.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity must be a BaseHiltActivity whose generated component is an
        // ExcludedClassesModule; otherwise these casts throw ClassCastException while attaching.
        val module = ((requireActivity() as BaseHiltActivity).generatedComponent() as ExcludedClassesModule).module
        // Assigning here, before onCreate, is what lets onCreate write to the lateinit field
        // without an UninitializedPropertyAccessException.
        exerciseStartModelProvider = module.channelProvider.get() as ExerciseStartModelProvider
    }

    /** The view model comes from the activity's injecting factory (ServiceProvider2 case 19). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Update ExerciseStartModel reference from arguments
        exerciseStartModelProvider.exerciseStartModel = args.exerciseStartModel
    }

    override fun onStart() {
        super.onStart()

        // Each onStart adds three subscriptions: exit pops this screen, and the other two navigate
        // to whatever directions the view model emits.
        viewModel.exitEvent
            .subscribe { findNavController().popBackStack() }
            .addTo(disposables)

        viewModel.startSurveyEvent
            .subscribe { directions -> findNavController().navigate(directions) }
            .addTo(disposables)

        viewModel.exerciseReviewEvent
            .subscribe { directions -> findNavController().navigate(directions) }
            .addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)

        // Must come before the null check below; if the argument carries no result, error() throws
        // IllegalStateException with that message.
        viewModel.exerciseResult = args.exerciseResult

        // Track the rating screen for the finished exercise
        val modelProvider = exerciseStartModelProvider
        val exerciseResult = viewModel.exerciseResult
            ?: error("Exercise result should have been set before tracking rating screen")
        // The plan, single, duration and coach values come from the holder that onCreate filled
        // from this screen's own arguments.
        viewModel.eventTracker.trackRatingScreen(
            modelProvider.exerciseStartModel.exerciseModel.exerciseId,
            modelProvider.exerciseStartModel.planId,
            modelProvider.exerciseStartModel.singleId,
            exerciseResult.uuid,
            modelProvider.exerciseStartModel.selectedDurationInMinutes,
            modelProvider.exerciseStartModel.selectedCoachId,
        )

        // Close and continue each get their own FeedbackClickListener bound to this fragment,
        // differing only in the integer passed; the single-click helper calls the listener's
        // invoke with the clicked view.
        binding.closeButton.setOnSingleClickListener(FeedbackClickListener(this, 0)::invoke)
        binding.continueButton.setOnSingleClickListener(FeedbackClickListener(this, 1)::invoke)

        // One lambda serves all five stars and builds a fresh listener per tap, so the tapped view
        // is the only thing that tells one star from another here.
        val starClickListener: (View) -> Unit = { starButton ->
            FeedbackClickListener(this, 2).invoke(starButton)
        }

        // List order fixes the index used below: index 0 is appRating0 and index 4 is appRating4.
        val starButtons = listOf(
            binding.appRating0,
            binding.appRating1,
            binding.appRating2,
            binding.appRating3,
            binding.appRating4
        )

        starButtons.forEach {
            it.setOnSingleClickListener(starClickListener)
        }

        // Example: if fillIndexes holds 0, 1 and 2, the first three stars are selected and the
        // last two are not; indexes outside 0..4 select nothing.
        viewModel.starRatingContent.observe(viewLifecycleOwner) { starRatingContent ->
            starButtons.forEachIndexed { index, starButton ->
                starButton.isSelected = index in starRatingContent.fillIndexes
            }
        }
    }
}
