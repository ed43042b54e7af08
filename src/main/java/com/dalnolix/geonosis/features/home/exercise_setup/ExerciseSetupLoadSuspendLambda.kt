/*
 * Loads the exercise named by an ExerciseSetupNavData and publishes the setup screen state for it.
 * The nav payload is first turned into an ExerciseWrapper: from the plan, from the single, or
 * through DailyPlanLoader on tatooineDispatcher. A details-seen analytics event is then logged for
 * that wrapper. When nav.autoStart is set and autoStartHandled is false, a plan or single starts
 * at once and no setup state is built. Otherwise uiStateFlow gets a full ExerciseSetupState,
 * isContentLoaded turns true, and a last update adds the item's download state.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.session2.ExerciseWrapper
import app.session2.PlanWrapper
import app.session2.SingleWrapper
import app.exercise.setup.DailyPlanLoader
import app.exercise.setup.ExerciseSetupState
import setup.PlanSetupItem
import setup.SetupPlaceholder
import setup.SingleSetupItem
import app.paywall.ui2.UiHelpers

internal suspend fun ExerciseSetupViewModel.loadExerciseSetup(nav: ExerciseSetupNavData) {
  val source = nav.source
  if (nav is ExerciseSetupNavData.RecommendedItem) {
    // Before a recommended item is loaded, the state is reset to an empty ExerciseSetupState, so
    // earlier content does not stay in the state during the load.
    uiStateFlow.update { ExerciseSetupState(null, null, null, false, false, false) }
  }
  val selected: ExerciseWrapper = when (nav) {
    is ExerciseSetupNavData.OfPlan -> plansManagerWrapper.loadPlanItem(nav.plan.plan)

    is ExerciseSetupNavData.OfSingle -> singlesManagerWrapper.buildSingleWrapper(nav.single.single)

    is ExerciseSetupNavData.RecommendedItem -> withContext(tatooineDispatcher) {
      // The label makes the scope the view model receiver, not the CoroutineScope that withContext
      // provides as this.
      val dailyPlanLoader = DailyPlanLoader(scope = this@loadExerciseSetup)
      dailyPlanLoader.load()
    }
  }

  when (selected) {
    is PlanWrapper -> analyticsEventLogger.logPlanDetailsSeen(selected.plan, source)

    is SingleWrapper -> {
      val single = selected.single
      val singleId = single.singleId
      // Singles that UiHelpers.containsExerciseId finds in sleepSingleManager are logged as sleep
      // details; all other singles are logged as single details.
      if (UiHelpers.containsExerciseId(sleepSingleManager, singleId)) {
        analyticsEventLogger.logSleepDetailsSeen(single, source)
      } else {
        analyticsEventLogger.logSingleDetailsSeen(single, source)
      }
    }
  }

  if (nav.autoStart && !autoStartHandled) {
    uiStateFlow.update { ExerciseSetupState(null, null, null, false, false, false) }
    when (nav) {
      is ExerciseSetupNavData.OfPlan -> {
        // Starts the plan at its currentSessionIndex, so the plan resumes at its current session;
        // the return skips building the setup state.
        startPlanExercise(nav.plan.plan, nav.plan.plan.currentSessionIndex)
        return
      }

      is ExerciseSetupNavData.OfSingle -> {
        startSingleExercise(nav.single.single)
        return
      }

      // A recommended item has nothing to start yet, so setup continues below
      is ExerciseSetupNavData.RecommendedItem -> Unit
    }
  }

  uiStateFlow.update {
    isFavorited = when (nav) {
      is ExerciseSetupNavData.OfPlan -> nav.plan.isFavorited
      is ExerciseSetupNavData.OfSingle -> nav.single.isFavorited
      is ExerciseSetupNavData.RecommendedItem -> false
    }
    // The lambda ignores the previous state and returns a new one, so on each load the third field
    // and the last flag reset to null and false.
    val setupState = buildUiState(selected, nav.transitionType)
    val setupItem = when (selected) {
      is PlanWrapper -> PlanSetupItem(
        selected,
        planImageProvider.imageResIdFor(selected.plan.planId, true),
        planImageProvider.imageResIdFor(selected.plan.planId, true),
        SetupPlaceholder,
        SetupPlaceholder,
        selected.artwork,
        selected.details,
      )

      is SingleWrapper -> SingleSetupItem(
        selected,
        singleImageProvider.imageResIdFor(selected.single),
        singleImageProvider.backgroundResIdFor(selected.single, true),
        SetupPlaceholder,
        SetupPlaceholder,
        selected.artwork,
        selected.details,
      )
    }
    val forceDarkTheme = when (nav) {
      is ExerciseSetupNavData.OfPlan -> nav.forceDarkTheme
      is ExerciseSetupNavData.OfSingle -> nav.forceDarkTheme
      is ExerciseSetupNavData.RecommendedItem -> false
    }
    ExerciseSetupState(setupState, setupItem, null, false, forceDarkTheme, false)
  }
  isContentLoaded.update { true }

  // Runs after the main update, so it reads the setupItem just built and replaces only that item
  // with the copy from updateDownloadState.
  uiStateFlow.update { state ->
    state.copy(setupItem = updateDownloadState(selected, state.setupItem))
  }
}
