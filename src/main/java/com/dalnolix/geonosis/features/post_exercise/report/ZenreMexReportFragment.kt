package com.dalnolix.geonosis.features.post_exercise.report

import com.dalnolix.geonosis.R
import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.BaseFragment
import com.dalnolix.geonosis.databinding.ZenreMexReportFragmentBinding
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.session2.DisposableLifecycleObserver
import helpers.ExerciseHelper
import app.exercise.report.ExerciseResultViewModel
import app.exercise.report.ZenreMexReportFragmentArgs
import app.exercise.report.ReportAdapter
import providers.DrawableIdProvider
import app.purchases.PurchaseManager
import rxextensions.subscribeTo
import subscription.SubscriptionHelper
import com.garranor.viewbindingdelegate.viewBinding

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

    val disposables = DisposableLifecycleObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is filled from the nav args in onCreate so the report's collaborators see
        // this exercise's start model.
        exerciseStartModelProvider.exerciseStartModel = args.exerciseStartModel
    }

    override fun onStart() {
        super.onStart()

        // Each state stream is passed back to the view model's matching handler. These are added
        // in onStart, after disposables was attached in onViewCreated.
        viewModel.headerState.value.subscribe { state ->
            viewModel.handleHeaderState(state)
        }.subscribeTo(disposables)
        viewModel.progressState.value.subscribe { state ->
            viewModel.handleProgressState(state)
        }.subscribeTo(disposables)
        viewModel.skillState.value.subscribe { state ->
            viewModel.handleSkillState(state)
        }.subscribeTo(disposables)
        viewModel.streakState.value.subscribe { state ->
            viewModel.handleStreakState(state)
        }.subscribeTo(disposables)
        viewModel.timeState.value.subscribe { state ->
            viewModel.handleTimeState(state)
        }.subscribeTo(disposables)
        viewModel.feedbackState.value.subscribe { state ->
            viewModel.handleFeedbackState(state)
        }.subscribeTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here so the subscriptions added later in onStart go into an observer already
        // tied to lifecycle.
        disposables.attachTo(lifecycle)
        // The result is set before the adapter is built and before configureForExercise runs
        // below.
        viewModel.exerciseResultSubject = args.exerciseResult
        val adapter = ReportAdapter(drawableIdProvider, viewModel)
        binding.recyclerView.adapter = adapter

        // This observer is tied to viewLifecycleOwner because the handler receives this view's
        // adapter. A recreated view builds a new adapter and registers a new observer.
        viewModel.levelState.value.observe(viewLifecycleOwner) { levelState ->
            viewModel.handleLevelState(levelState, adapter)
        }
        // The lookup is by the result's uuid. If no progress entry exists, null is passed as the
        // updated skills.
        viewModel.configureForExercise(exerciseHelper.progressResults[args.exerciseResult.uuid]?.updatedSkills)
    }
}
