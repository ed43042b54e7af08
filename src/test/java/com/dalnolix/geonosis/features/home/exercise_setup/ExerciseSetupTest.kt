package com.dalnolix.geonosis.features.home.exercise_setup

import android.graphics.RectF
import app.exercise.setup.SmallCardTransition
import app.home2.PlanTapped
import app.home2.SingleTapped
import com.dalnolix.geonosis.features.exercise.ExerciseFragment
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ExerciseSetupAction
import unnamed.HomeSection

/**
 * Exercise setup from the start, for a signed-in user: a plan card (or a single's card) opens the
 * setup, and its start button queues the exercise's bundle and, once the download queue has it in
 * place, opens the exercise.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseSetupTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aPlanSessionsSetupStartsTheExercise() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = AppStart.home(activity, true).todayViewModel
        val plan = today.planManager.planStateFlow.value!!.values.first()
        today.onUiEvent(PlanTapped(SmallCardTransition(RectF()), 3, plan, HomeSection.PLANS_CAROUSEL, 0))
        AppStart.settle()
        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))

        val setup = (AppStart.current(activity) as ExerciseSetupFragment).exerciseSetupViewModel
        AppStart.settleUntil { setup.uiState.value?.exercise != null }
        setup.handleAction(ExerciseSetupAction.StartClicked)
        AppStart.settleUntil { AppStart.destination(activity) != R.id.exerciseSetupFragment }
        assertEquals(R.id.exerciseFragment, AppStart.destination(activity))
    }

    @Test
    fun aSinglesSetupStartsItsExercise() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = AppStart.home(activity, true).todayViewModel
        AppStart.settleUntil { today.uiState.value.timeBasedRecommendations.recommendations.isNotEmpty() }
        val single = today.uiState.value.timeBasedRecommendations.recommendations.first { !it.locked }.single!!
        today.onUiEvent(SingleTapped(SmallCardTransition(RectF()), 1, single, HomeSection.RECOMMENDED_SINGLES, 0, 0))
        AppStart.settle()
        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))

        val setup = (AppStart.current(activity) as ExerciseSetupFragment).exerciseSetupViewModel
        AppStart.settleUntil { setup.uiState.value?.exercise != null }
        setup.handleAction(ExerciseSetupAction.StartClicked)
        AppStart.settleUntil { AppStart.destination(activity) != R.id.exerciseSetupFragment }
        assertEquals(R.id.exerciseFragment, AppStart.destination(activity))
        val started = (AppStart.current(activity) as ExerciseFragment).exerciseStartModelProvider.exerciseStartModel
        assertEquals(single.singleId, started.singleId)
    }
}
