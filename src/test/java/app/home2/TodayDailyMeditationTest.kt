package app.home2

import androidx.navigation.fragment.NavHostFragment
import app.status.PurchaseStatusHelper
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.home.MainScreenFragment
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
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        val today = (host.childFragmentManager.primaryNavigationFragment as MainScreenFragment).todayViewModel
        today.bannerHelper.purchaseManager.statusStore.proStatusFlow.value = PurchaseStatusHelper.EntitlementStatus(true)
        AppStart.settleUntil { !today.uiState.value.isLoading && today.uiState.value.dailyMeditation != null }

        val card = today.uiState.value.dailyMeditation!!
        assertEquals("daily-meditation", card.meditation.singleId)
        today.onUiEvent(StartDailyMeditationTapped(0, card.meditation))
        AppStart.settleUntil { AppStart.destination(activity) == R.id.exerciseFragment }

        assertEquals(R.id.exerciseFragment, AppStart.destination(activity))
        val model = host.navController.currentBackStackEntry!!.arguments!!.get("exerciseStartModel") as ExerciseStartModel
        assertEquals("daily-meditation", model.singleId)
    }
}
