package com.dalnolix.geonosis.features.exercise

import android.graphics.RectF
import app.exercise.setup.SmallCardTransition
import app.home2.PlanTapped
import app.home2.SingleTapped
import app.session2.SingleWrapper
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment
import java.lang.reflect.Proxy
import javax.microedition.khronos.opengles.GL10
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.ExerciseSetupAction
import unnamed.HomeSection

/** The way to an exercise and through it, as a signed-in pro user takes it from the start. */
object ExercisePlayer {
    /** Home's first plan card, then its setup's start: the plan's current session opens. */
    fun startPlanSession(): MainActivity {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = AppStart.home(activity, true).todayViewModel
        AppStart.settleUntil { !today.planManager.planStateFlow.value.isNullOrEmpty() }
        val plan = today.planManager.planStateFlow.value!!.values.first()
        today.onUiEvent(PlanTapped(SmallCardTransition(RectF()), 3, plan, HomeSection.PLANS_CAROUSEL, 0))
        return startFromSetup(activity)
    }

    /** Home's first unlocked recommended single, then its setup's start: the single opens. */
    fun startSingle(): Pair<MainActivity, SingleWrapper> {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = AppStart.home(activity, true).todayViewModel
        AppStart.settleUntil { today.uiState.value.timeBasedRecommendations.recommendations.isNotEmpty() }
        val single = today.uiState.value.timeBasedRecommendations.recommendations.first { !it.locked }.single!!
        today.onUiEvent(SingleTapped(SmallCardTransition(RectF()), 1, single, HomeSection.RECOMMENDED_SINGLES, 0, 0))
        return startFromSetup(activity) to single
    }

    /** The setup on screen, once its exercise is loaded: its start button. */
    private fun startFromSetup(activity: MainActivity): MainActivity {
        AppStart.settle()
        val setup = (AppStart.current(activity) as ExerciseSetupFragment).exerciseSetupViewModel
        AppStart.settleUntil { setup.uiState.value?.exercise != null }
        setup.handleAction(ExerciseSetupAction.StartClicked)
        AppStart.settleUntil { AppStart.destination(activity) != R.id.exerciseSetupFragment }
        return activity
    }

    /** The exercise on screen. */
    fun model(activity: MainActivity) = (AppStart.current(activity) as ExerciseFragment).exerciseStartModelProvider.exerciseStartModel

    /**
     * The device's GL thread for the exercise's surface: sized once, then frames until the
     * engine ends the exercise and the screen leaves.
     */
    fun play(activity: MainActivity) {
        val view = (AppStart.current(activity) as ExerciseFragment).binding.moaiGlView
        val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
        view.onSurfaceChanged(gl, 1080, 1920)
        AppStart.settle()
        var frames = 0
        while (AppStart.destination(activity) == R.id.exerciseFragment && frames++ < 200_000) {
            view.onDrawFrame(gl)
            if (frames % 5000 == 0) ShadowLooper.idleMainLooper()
        }
        AppStart.settle()
    }
}

/**
 * The exercise itself: the engine plays the plan session's timeline to the chosen duration, the
 * app records the result through the core, and the feedback screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aPlanSessionPlaysToItsEndAndItsProgressIsRecorded() {
        val activity = ExercisePlayer.startPlanSession()
        assertEquals(R.id.exerciseFragment, AppStart.destination(activity))
        ExercisePlayer.play(activity)

        assertEquals(R.id.feedbackFragment, AppStart.destination(activity))
        val feedback = AppStart.current(activity) as FeedbackFragment
        val result = feedback.viewModel.exerciseResult!!
        val model = feedback.exerciseStartModelProvider.exerciseStartModel
        assertEquals(model.exerciseModel.exerciseId, result.exerciseId)
        assertEquals(model.selectedDurationInMinutes * 60, result.exerciseDurationInSeconds)
        val progress = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication.progressManager
        assertEquals(listOf(result.uuid), progress.getSessionProgressEntries(0, 10).map { it.uuid })
    }
}
