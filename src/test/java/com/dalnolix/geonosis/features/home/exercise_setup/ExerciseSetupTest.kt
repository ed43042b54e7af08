package com.dalnolix.geonosis.features.home.exercise_setup

import android.graphics.RectF
import androidx.navigation.fragment.NavHostFragment
import app.exercise.setup.SmallCardTransition
import app.home2.PlanTapped
import app.home2.SingleTapped
import com.dalnolix.geonosis.features.exercise.ExerciseFragment
import app.status.PurchaseStatusHelper
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.MainScreenFragment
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

    private fun current(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun aPlanSessionsSetupStartsTheExercise() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = (current(activity) as MainScreenFragment).todayViewModel
        today.bannerHelper.purchaseManager.statusStore.proStatusFlow.value = PurchaseStatusHelper.EntitlementStatus(true)
        AppStart.settleUntil { !today.uiState.value.isLoading && today.uiState.value.plansCarousel.isNotEmpty() }
        val plan = today.planManager.planStateFlow.value!!.values.first()
        today.onUiEvent(PlanTapped(SmallCardTransition(RectF()), 3, plan, HomeSection.PLANS_CAROUSEL, 0))
        AppStart.settle()
        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))

        val setup = (current(activity) as ExerciseSetupFragment).exerciseSetupViewModel
        AppStart.settleUntil { setup.uiState.value?.exercise != null }
        setup.handleAction(ExerciseSetupAction.StartClicked)
        AppStart.settleUntil { AppStart.destination(activity) != R.id.exerciseSetupFragment }
        assertEquals(R.id.exerciseFragment, AppStart.destination(activity))
    }

    @Test
    fun aSinglesSetupStartsItsExercise() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = (current(activity) as MainScreenFragment).todayViewModel
        today.bannerHelper.purchaseManager.statusStore.proStatusFlow.value = PurchaseStatusHelper.EntitlementStatus(true)
        AppStart.settleUntil { today.uiState.value.timeBasedRecommendations.recommendations.isNotEmpty() }
        val single = today.uiState.value.timeBasedRecommendations.recommendations.first { !it.locked }.single!!
        today.onUiEvent(SingleTapped(SmallCardTransition(RectF()), 1, single, HomeSection.RECOMMENDED_SINGLES, 0, 0))
        AppStart.settle()
        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))

        val setup = (current(activity) as ExerciseSetupFragment).exerciseSetupViewModel
        AppStart.settleUntil { setup.uiState.value?.exercise != null }
        setup.handleAction(ExerciseSetupAction.StartClicked)
        AppStart.settleUntil { AppStart.destination(activity) != R.id.exerciseSetupFragment }
        assertEquals(R.id.exerciseFragment, AppStart.destination(activity))
        val started = (current(activity) as ExerciseFragment).exerciseStartModelProvider.exerciseStartModel
        assertEquals(single.singleId, started.singleId)
    }
}
