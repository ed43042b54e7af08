/*
 * Turns navigation data for the exercise setup screen into UI state held by the view model. The
 * suspend entry point first resolves an ExerciseWrapper from a plan, a single or a recommended
 * source. It then sends one analytics event for that wrapper. Finally it either starts the
 * exercise and returns, or publishes the setup state. Writes to the view model's uiState flow use
 * compare-and-set retry loops, and a private helper builds the on-screen item from the wrapper.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import app.session2.ExerciseWrapper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.ExerciseSetupItem
import unnamed.ExerciseSetupUiState
import unnamed.PlanItem
import unnamed.PlanLottieFiles
import unnamed.ProtoEnumType
import unnamed.SingleItem
import unnamed.isSleepSingle

/**
 * Loads the exercise described by [navData], reports it to analytics and publishes the setup state,
 * or starts the exercise right away when auto-start applies.
 */
internal class ExerciseSetupCoroutine(
    private val navData: ExerciseSetupNavData,
    private val viewModel: ExerciseSetupViewModel,
) {
    /**
     * Runs in a fixed order: resolve, analytics, optional auto-start, initial state, busy flag,
     * then data refresh. Every step after the first uses the wrapper resolved first.
     */
    suspend fun run() {
        val uiState = viewModel.uiState
        val source = navData.source

        if (navData is ExerciseSetupNavData.RecommendedItem) {
            // Blanks any earlier screen state before the recommended wrapper is loaded on the
            // background context.
            uiState.update { ExerciseSetupUiState(null, null, null, false, false, false) }
        }

        // Used as a value, so this when must cover every navigation variant; the later whens on
        // navData follow the same three cases.
        val resolved: ExerciseWrapper = when (navData) {
            is ExerciseSetupNavData.OfPlan -> viewModel.planLoader.load(navData.plan.plan)
            is ExerciseSetupNavData.OfSingle -> viewModel.userStore.loadSingle(navData.single.single)
            is ExerciseSetupNavData.RecommendedItem -> withContext(viewModel.backgroundContext) {
                viewModel.loadRecommendedWrapper()
            }
        }

        // Analytics for the selected exercise.
        when (resolved) {
            is ExerciseWrapper.PlanWrapper -> viewModel.sessionAnalytics.trackPlanSelected(resolved.plan, source)
            is ExerciseWrapper.SingleWrapper -> {
                val single = resolved.single
                // A single that the sleep manager recognises is reported as resumed rather than
                // selected, while plans always report a selection.
                if (viewModel.sleepSingleManager.isSleepSingle(single.singleId)) {
                    viewModel.sessionAnalytics.trackSingleResumed(single, source)
                } else {
                    viewModel.sessionAnalytics.trackSingleSelected(single, source)
                }
            }
        }

        // Auto-start skips the setup screen for plans and singles.
        if (navData.autoStart && !viewModel.autoStartHandled) {
            // Blanks the state so the setup screen shows no content before the exercise is
            // started.
            uiState.update { ExerciseSetupUiState(null, null, null, false, false, false) }
            when (navData) {
                is ExerciseSetupNavData.OfPlan -> {
                    // Both start branches return, so an auto-started plan or single never
                    // publishes setup state, sets the busy flag or refreshes data.
                    viewModel.startPlanExercise(navData.plan.plan) {}
                    return
                }
                is ExerciseSetupNavData.OfSingle -> {
                    viewModel.startSingleExercise(navData.single.single)
                    return
                }
                // Recommended items carry on to the setup screen.
                is ExerciseSetupNavData.RecommendedItem -> {}
            }
        }

        // Retries until uiState is unchanged between the read and the write. The new state is
        // built without using the snapshot, so each retry repeats the whole computation, including
        // the isWarmupEnabled assignment on the view model.
        while (true) {
            val current = uiState.value
            viewModel.isWarmupEnabled = when (navData) {
                is ExerciseSetupNavData.OfPlan -> navData.plan.isWarmupEnabled
                is ExerciseSetupNavData.OfSingle -> navData.single.isWarmupEnabled
                is ExerciseSetupNavData.RecommendedItem -> false
            }
            val initialTransition = viewModel.buildTransitionState(resolved, navData.transitionType)
            val enteredModel = buildItem(resolved)
            val warmupEnabled = when (navData) {
                is ExerciseSetupNavData.OfPlan -> navData.plan.isWarmupEnabled
                is ExerciseSetupNavData.OfSingle -> navData.single.isWarmupEnabled
                is ExerciseSetupNavData.RecommendedItem -> false
            }
            // Only the transition, the item and the warmup flag carry data; the remaining
            // arguments start empty or false.
            if (uiState.compareAndSet(current, ExerciseSetupUiState(initialTransition, enteredModel, null, false, warmupEnabled, false))) {
                break
            }
        }
        // Busy is raised after the initial state is visible and is not cleared in this method.
        viewModel.busyState.update { true }

        while (true) {
            val current = uiState.value
            // Fetches extra data for the model held in the snapshot. If uiState changes during the
            // fetch, the fetch runs again with the newer model, and copy replaces only the model
            // field.
            val fetched = viewModel.refreshStateWithData(resolved, current.model)
            if (uiState.compareAndSet(current, current.copy(model = fetched))) {
                break
            }
        }
    }

    /** Builds the model item for a resolved wrapper. */
    private fun buildItem(resolved: ExerciseWrapper): ExerciseSetupItem = when (resolved) {
        is ExerciseWrapper.PlanWrapper -> {
            val plan = resolved.plan
            // Plan items take light and dark Lottie resources from the plan id, with true
            // selecting dark. Session and plan-day ids start as UNKNOWN.
            PlanItem(
                wrapper = resolved,
                lightThumbnailRes = PlanLottieFiles.getPlanDetailLottieRes(plan.planId, false),
                darkThumbnailRes = PlanLottieFiles.getPlanDetailLottieRes(plan.planId, true),
                sessionId = ProtoEnumType.UNKNOWN,
                planDayId = ProtoEnumType.UNKNOWN,
                longDescription = resolved.longDescription,
                availability = resolved.availability,
            )
        }
        is ExerciseWrapper.SingleWrapper -> {
            val single = resolved.single
            // Single items take both icons from the skill detail repository, with true selecting
            // dark. Category and skill ids start as UNKNOWN.
            SingleItem(
                wrapper = resolved,
                lightThumbnailRes = viewModel.skillDetailRepository.singleIconResId(single, false),
                darkThumbnailRes = viewModel.skillDetailRepository.singleIconResId(single, true),
                categoryId = ProtoEnumType.UNKNOWN,
                skillId = ProtoEnumType.UNKNOWN,
                longDescription = resolved.longDescription,
                availability = resolved.availability,
            )
        }
    }
}
