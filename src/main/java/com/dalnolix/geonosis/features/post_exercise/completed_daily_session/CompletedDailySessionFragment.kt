/*
 * Shows the screen after a daily session ends: the week's training dots, a title, body, image and
 * subtitle, and a button leading onward. onAttach fills the three injected fields from the
 * activity's component before onCreate publishes the start model through the shared provider.
 * onViewCreated hands nav arguments to the view model, reorders the week to the locale's first
 * weekday, and wires the button and LiveData observers, while onStart subscribes the Rx image and
 * subtitle streams into a disposable holder tied to the lifecycle.
 */
package com.dalnolix.geonosis.features.post_exercise.completed_daily_session

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.core.ExcludedClassesModule
import unnamed.BaseHiltActivity
import com.dalnolix.geonosis.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dalnolix.geonosis.databinding.CompletedDailySessionFragmentBinding
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay
import app.core.BaseFragment
import app.zenremex.CompletedSessionFragmentArgs
import app.zenremex.CompletedSessionViewModel
import app.mivovia.subtitle.ExerciseStartModelProvider as ExerciseStartModel2
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import app.purchases.PurchaseManager
import rxutil.addTo
import app.session2.DisposableLifecycleObserver
import app.widget.dailymeditation.RecommendationWidgetManager
import com.garranor.viewbindingdelegate.viewBinding
import extensions.setClickHandler
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import paywall.PaywallFragmentArgs

class CompletedDailySessionFragment : BaseFragment(R.layout.completed_daily_session_fragment) {
    /**
     * Supplies exerciseStartModel, exerciseResult and weekData, all read in onCreate and
     * onViewCreated.
     */
    private val navArgs: CompletedSessionFragmentArgs by navArgs()

    /**
     * Built through the defaultViewModelProviderFactory override below, so it uses the activity's
     * factory while staying scoped to this fragment.
     */
    val viewModel: CompletedSessionViewModel by viewModels()

    @Inject
    lateinit var exerciseStartModelProvider: ExerciseStartModel2

    @Inject
    lateinit var preferencesHelper: PurchaseManager

    @Inject
    lateinit var eventTracker: RecommendationWidgetManager

    val binding by viewBinding(CompletedDailySessionFragmentBinding::bind)

    private val disposables: DisposableLifecycleObserver = DisposableLifecycleObserver()

    /**
     * No generated base injects this screen: its fields come from the activity's component
     * (the exercise holder (key 76), the purchase manager and the widget manager), as HiltFragmentBase fills the other screens'.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a BaseHiltActivity or its
        // component does not implement ExcludedClassesModule.
        val module = ((requireActivity() as BaseHiltActivity).generatedComponent() as ExcludedClassesModule).module
        exerciseStartModelProvider = module.channelProvider.get() as ExerciseStartModel2
        preferencesHelper = module.purchaseManagerProvider.get() as PurchaseManager
        eventTracker = module.eventBusProvider.get() as RecommendationWidgetManager
    }

    /** The view model comes from the activity's injecting factory (ServiceProvider2 case 8). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expose this screen's exercise start model through the shared provider
        exerciseStartModelProvider.exerciseStartModel = navArgs.exerciseStartModel
    }

    override fun onStart() {
        super.onStart()
        // These subscriptions are made on every onStart; they go into disposables, which
        // onViewCreated has already attached to the lifecycle.
        viewModel.imageState
            .subscribe { imageRes -> binding.image.setImageResource(imageRes) }
            .addTo(disposables)
        viewModel.subtitleState
            .subscribe { subtitleText -> binding.subtitle.text = subtitleText }
            .addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)

        // exerciseResult and weekData are assigned before logFeedbackEvent and calculateProgress
        // are called.
        viewModel.exerciseResult = navArgs.exerciseResult

        // Order the days so the week starts on the locale's first day of the week
        val weekData = navArgs.weekData
        val orderedWeekData = ArrayList<DailySessionDay>()
        val firstDayOfWeek = Calendar.getInstance(Locale.getDefault()).firstDayOfWeek
        // The range always holds seven indexes, firstDayOfWeek - 1 through firstDayOfWeek + 5.
        // Calendar reports Sunday as 1 up to Saturday as 7, so a Monday-first locale (2) gives
        // indexes 1 to 7, and the modulo wraps any index past the end of dayIds back to its start.
        for (index in firstDayOfWeek - 1..firstDayOfWeek + 5) {
            val dayId = CompletedSessionViewModel.dayIds[index % CompletedSessionViewModel.dayIds.size]
            // Matching is on the lowercased display name; first throws NoSuchElementException if
            // weekData has no day for a dayId.
            orderedWeekData.add(weekData.first { it.displayName.lowercase(Locale.ROOT) == dayId })
        }
        viewModel.weekData = orderedWeekData.toTypedArray()

        viewModel.logFeedbackEvent()
        viewModel.calculateProgress()

        binding.actionButton.setClickHandler { viewModel.onNextClicked() }
        // Observed with the view lifecycle, so navigation runs only while the view exists.
        viewModel.clickSubject.observe(viewLifecycleOwner) {
            // A single has no next plan: home for a pro user, else the paywall (as the report ends).
            if (navArgs.exerciseStartModel.planId == null) lifecycleScope.launch {
                // isProUser is called inside a coroutine on the fragment's lifecycleScope, and the
                // paywall gets PostMeditation as its trigger.
                if (preferencesHelper.isProUser()) findNavController().navigate(R.id.action_postMeditation_to_homeTabBarFragment)
                else findNavController().navigate(R.id.paywallFragment, PaywallFragmentArgs(PurchaseTrigger.PostMeditation).toBundle())
            } else findNavController().navigate(R.id.action_completedDailySessionFragment_to_nextPlanRecommendationFragment,
                bundleOf("exerciseStartModel" to navArgs.exerciseStartModel))
        }
        viewModel.titleState
            .observe(viewLifecycleOwner) { title -> binding.title.text = title }
        viewModel.bodyState
            .observe(viewLifecycleOwner) { body -> binding.body.text = body }
        // Receives the reordered array, which has seven entries, the count setWeekData requires.
        binding.weekView.setWeekData(viewModel.weekData)
    }
}
