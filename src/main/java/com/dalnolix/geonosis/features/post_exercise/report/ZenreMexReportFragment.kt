package com.dalnolix.geonosis.features.post_exercise.report

import com.dalnolix.geonosis.R
import reminders.ReminderScheduler as AnalyticsHelper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.BaseFragment
import com.dalnolix.geonosis.databinding.ZenreMexReportFragmentBinding
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.session2.DisposableLifecycleObserver
import app.session2.AppDependencies as ExerciseHelper
import app.exercise.report.ExerciseResultViewModel
import app.exercise.report.ZenreMexReportFragmentArgs
import app.exercise.report.ReportAdapter
import app.mivovia.subtitle.ExerciseStartModelProvider as DrawableIdProvider
import app.purchases.PurchaseManager
import rxutil.addTo as subscribeTo
import app.session2.TimeHelper as SubscriptionHelper
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.core.ExcludedClassesModule
import app.exercise.report.PlayStoreReviewHelper
import app.exercise.report.ReportActionConsumer
import app.exercise.report.ReportDataConsumer
import app.exercise.report.ReportNavigationConsumer
import app.preferences.PreferencesProvider
import app.widget.dailymeditation.RecommendationWidgetManager
import unnamed.BaseHiltActivity
import com.garranor.viewbindingdelegate.viewBinding
import extensions.setClickHandler

class ZenreMexReportFragment : BaseFragment(R.layout.zenre_mex_report_fragment) {
    private val args by navArgs<ZenreMexReportFragmentArgs>()
    val binding by viewBinding(ZenreMexReportFragmentBinding::bind)
    val viewModel: ExerciseResultViewModel by viewModels()

    lateinit var analyticsHelper: AnalyticsHelper
    lateinit var exerciseHelper: ExerciseHelper
    lateinit var exerciseStartModelProvider: ExerciseStartModelProvider
    lateinit var purchaseManager: PurchaseManager
    lateinit var subscriptionHelper: SubscriptionHelper
    lateinit var drawableIdProvider: DrawableIdProvider

    lateinit var widgetManager: RecommendationWidgetManager
    lateinit var playStoreReviewHelper: PlayStoreReviewHelper

    val disposables = DisposableLifecycleObserver()

    /** The exercise and its result the report is for (the navigation arguments). */
    val argsViewModel: ZenreMexReportFragmentArgs get() = args

    /**
     * No generated base injects this screen: its fields come from the activity's component, as
     * HiltFragmentBase fills the other screens' (the exercise dependencies (key 116), the exercise
     * holder (key 76), the purchase manager, the widget manager and the app-rating preferences).
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val module = ((requireActivity() as BaseHiltActivity).generatedComponent() as ExcludedClassesModule).module
        exerciseHelper = module.appDependenciesProvider.get() as ExerciseHelper
        exerciseStartModelProvider = module.channelProvider.get() as ExerciseStartModelProvider
        drawableIdProvider = exerciseStartModelProvider
        purchaseManager = module.purchaseManagerProvider.get() as PurchaseManager
        widgetManager = module.eventBusProvider.get() as RecommendationWidgetManager
        playStoreReviewHelper = PlayStoreReviewHelper(PreferencesProvider(module.preferences.get() as android.content.SharedPreferences))
    }

    /** The view model comes from the activity's injecting factory (ServiceProvider2 case 35). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /** After the store review the report goes on as its continue does. */
    fun onReviewFlowCompleted() {
        ReportActionConsumer(this, 0).accept(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is filled from the nav args in onCreate so the report's collaborators see
        // this exercise's start model.
        exerciseStartModelProvider.exerciseStartModel = args.exerciseStartModel
    }

    override fun onStart() {
        super.onStart()

        // Each of the view model's streams goes to the screen's handler. These are added in
        // onStart, after disposables was attached in onViewCreated: a tapped skill opens its
        // detail, continue leaves the report (the completed daily session, the next plan, the widget
        // prompt, or home / the paywall).
        viewModel.startObservable.subscribe(ReportDataConsumer(this, 0)).subscribeTo(disposables)
        viewModel.completionObservable.subscribe(ReportActionConsumer(this, 0)).subscribeTo(disposables)
        viewModel.dailySessionsSubject.subscribe(ReportDataConsumer(this, 1)).subscribeTo(disposables)
        viewModel.nextPlanSubject.subscribe(ReportNavigationConsumer(this, 1)).subscribeTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here so the subscriptions added later in onStart go into an observer already
        // tied to lifecycle.
        disposables.attachTo(lifecycle)
        // The result is set before the adapter is built and before configureForExercise runs
        // below.
        viewModel.exerciseResult = args.exerciseResult
        val adapter = ReportAdapter(drawableIdProvider, viewModel)
        binding.recyclerView.adapter = adapter
        // The screen's continue button goes on as the adapter's button row does.
        binding.continueButton.setClickHandler { viewModel.onContinueClicked() }

        // This observer is tied to viewLifecycleOwner because the handler receives this view's
        // adapter. A recreated view builds a new adapter and registers a new observer.
        viewModel.rows.observe(viewLifecycleOwner) { rows ->
            adapter.items = rows
            adapter.notifyDataSetChanged()
        }
        // The lookup is by the result's uuid. If no progress entry exists, null is passed as the
        // updated skills.
        viewModel.configureForExercise(exerciseHelper.progressResults[args.exerciseResult.uuid]?.updatedSkills)
    }
}
