/*
 * Boots the app against the local backend and drives the Today view model directly, then waits on
 * its UI state and on the navigation destination. Each test signs the user in before starting the
 * app. The failure case first writes a manifest file, before the app is started, that points both
 * audio variants of the daily meditation at a bundle path named missing. It then expects the
 * download to fail.
 */
package app.home2

import app.core.AppModule
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Today tab's daily meditation card, from the start for a signed-in user: its start button
 * downloads the single's bundle on the tab and starts the exercise without a setup screen; a
 * download that fails shows the error dialog and leaves the tab's content on screen.
 */
@RunWith(RobolectricTestRunner::class)
class TodayDailyMeditationTest {
    companion object {
        /**
         * Runs once before the class's tests, so every test's app start talks to the same backend.
         */
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun theDailyMeditationCardStartsItsExercise() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = AppStart.home(activity, true).todayViewModel
        // The card appears only once the core's content has loaded; reading it earlier would find
        // null and the !! below would throw.
        AppStart.settleUntil { today.uiState.value.dailyMeditation != null }

        val card = today.uiState.value.dailyMeditation!!
        assertEquals("daily-meditation", card.meditation.singleId)
        // The start event goes straight to the view model, not through the Compose button.
        today.onUiEvent(StartDailyMeditationTapped(0, card.meditation))
        AppStart.settleUntil { AppStart.destination(activity) == R.id.exerciseFragment }

        assertEquals(R.id.exerciseFragment, AppStart.destination(activity))
        // The exercise screen receives its start model as the "exerciseStartModel" argument;
        // matching its singleId shows the daily meditation itself was started.
        val model = activity.navController.currentBackStackEntry!!.arguments!!.get("exerciseStartModel") as ExerciseStartModel
        assertEquals("daily-meditation", model.singleId)
    }

    @Test
    fun aFailedDailyMeditationDownloadShowsTheErrorDialog() {
        // The app's module is reached through the Robolectric application, to find where the
        // manifest file is kept.
        val module = (RuntimeEnvironment.getApplication() as GeonosisApplication).generatedComponent() as AppModule
        val missing = BackendServer.baseUrl() + "v1/bundles/missing"
        val manifest = mapOf("daily-meditation_audio_female" to missing, "daily-meditation_audio_male" to missing)
        // The parent directory may not exist yet on a fresh test filesystem, so it is created
        // first; writeText replaces any earlier content.
        module.getManifestFile().apply { parentFile!!.mkdirs() }.writeText(JSONObject(manifest).toString())
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = AppStart.home(activity, true).todayViewModel
        // Waiting for loading to end as well keeps the later isLoading check about the failed
        // download, not about the first load of the tab.
        AppStart.settleUntil { today.uiState.value.dailyMeditation != null && !today.uiState.value.isLoading }

        val card = today.uiState.value.dailyMeditation!!
        today.onUiEvent(StartDailyMeditationTapped(0, card.meditation))
        AppStart.settleUntil { today.uiState.value.showingErrorDialog }

        assertTrue(today.uiState.value.showingErrorDialog)
        assertFalse(today.uiState.value.isLoading)
        assertTrue(AppStart.destination(activity) != R.id.exerciseFragment)
    }
}
