/*
 * Shows the post-exercise next-plan screen: it sets the title from the session count and turns the
 * view model's events into navigation. Dependencies are pulled from the activity's component in
 * onAttach. The exercise model from the navigation arguments goes to the shared provider in
 * onCreate. The plan is loaded once the view exists, and the view model's navigate, dismiss and
 * paywall streams are subscribed in onStart.
 */
package com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.core.ExcludedClassesModule
import unnamed.BaseHiltActivity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.BaseFragment
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.NextPlanRecommendationFragmentBinding
import app.mivovia.subtitle.ExerciseStartModelProvider
import extensions.setClickHandler
import app.session2.DisposableLifecycleObserver
import app.nextplanrecommendation.NextPlanRecommendationFragmentArgs
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import paywall.PaywallFragmentArgs
import rxutil.addTo as subscribeTo
import com.garranor.viewbindingdelegate.viewBinding

class NextPlanRecommendationFragment : BaseFragment(R.layout.next_plan_recommendation_fragment) {
    private val binding by viewBinding(NextPlanRecommendationFragmentBinding::bind)
    private val args by navArgs<NextPlanRecommendationFragmentArgs>()
    lateinit var exerciseStartModelProvider: ExerciseStartModelProvider
    private val viewModel: NextPlanRecommendationViewModel by viewModels()
    private val disposables = DisposableLifecycleObserver()

    /**
     * No generated base injects this screen: its fields come from the activity's component
     * (the exercise holder (key 76)), as HiltFragmentBase fills the other screens'.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity must be a BaseHiltActivity whose component is an ExcludedClassesModule, or
        // these casts throw; onAttach runs before onCreate, so the provider is set before onCreate
        // reads it.
        val module = ((requireActivity() as BaseHiltActivity).generatedComponent() as ExcludedClassesModule).module
        exerciseStartModelProvider = module.channelProvider.get() as ExerciseStartModelProvider
    }

    /** The view model comes from the activity's injecting factory (ServiceProvider2 case 29). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exerciseStartModelProvider.exerciseStartModel = args.exerciseStartModel
    }

    override fun onStart() {
        super.onStart()

        // onViewCreated has already attached disposables to the lifecycle by now; each navigation
        // target planFlow emits goes straight to the nav controller.
        viewModel.planFlow.value.subscribe { directions -> findNavController().navigate(directions) }.subscribeTo(disposables)
        viewModel.dismissEvent.value.subscribe { dismiss() }.subscribeTo(disposables)
        viewModel.paywallEvent.value.subscribe { trigger -> navigateToPurchase(trigger) }.subscribeTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here, before onStart adds any subscriptions to it.
        disposables.attachTo(lifecycle)
        with(viewModel) {
            // Posting defers loadPlan to a later message on the view model's handler instead of
            // running it inside onViewCreated.
            handler.post { loadPlan() }
        }
        // The count is both the plural quantity and the format argument: in English, 3 picks the
        // other form and fills in 3.
        viewModel.sessionCountState.observe(viewLifecycleOwner) { sessionCount ->
            binding.title.text = resources.getQuantityString(
                R.plurals.session_count_text,
                sessionCount,
                sessionCount
            )
        }
        binding.backArrow.setClickHandler {
            // Back goes through the view model instead of popping here; the pop itself happens in
            // dismiss() when dismissEvent emits.
            viewModel.dismiss()
        }
        binding.button.setClickHandler {
            viewModel.onActionButtonTapped()
        }
    }

    private fun dismiss() = findNavController().popBackStack()

    /**
     * Opens the paywall destination with the trigger packed into its argument bundle.
     */
    private fun navigateToPurchase(trigger: PurchaseTrigger) =
        findNavController().navigate(R.id.paywallFragment, PaywallFragmentArgs(trigger).toBundle())
}
