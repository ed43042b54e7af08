package app.home2

import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Today tab's daily meditation card, from the start for a signed-in user: its start button
 * downloads the single's bundle on the tab and starts the exercise without a setup screen.
 */
@RunWith(RobolectricTestRunner::class)
class TodayDailyMeditationTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun theDailyMeditationCardStartsItsExercise() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = AppStart.home(activity, true).todayViewModel
        AppStart.settleUntil { today.uiState.value.dailyMeditation != null }

        val card = today.uiState.value.dailyMeditation!!
        assertEquals("daily-meditation", card.meditation.singleId)
        today.onUiEvent(StartDailyMeditationTapped(0, card.meditation))
        AppStart.settleUntil { AppStart.destination(activity) == R.id.exerciseFragment }

        assertEquals(R.id.exerciseFragment, AppStart.destination(activity))
        val model = activity.navController.currentBackStackEntry!!.arguments!!.get("exerciseStartModel") as ExerciseStartModel
        assertEquals("daily-meditation", model.singleId)
    }
}
