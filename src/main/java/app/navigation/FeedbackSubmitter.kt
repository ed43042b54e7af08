/*
 * Handles a positive rating: it starts the in-app review flow from the rating action's activity,
 * stops the pre-rating screen from showing again, and posts a thank-you snackbar.
 */
package app.navigation

import android.content.SharedPreferences
import kotlinx.coroutines.flow.update
import java.lang.ref.WeakReference

class FeedbackSubmitter(
    private val viewModel: MainScreenViewModel,
    private val holder: RatingModalAction,
) {

    suspend operator fun invoke() {
        // Throws ClassCastException unless the holder is a RateAppAction.
        viewModel.sleepTimerHelper.launchReviewFlow(WeakReference((holder as RateAppAction).activity))
        val preferences = viewModel.sleepTimerHelper.sharedPreferences as SharedPreferences
        preferences.edit().putString("next_prerating_screen_display", "never").apply()
        viewModel.navItemsState.update { state ->
            state.copy(snackbarMessage = SnackbarMessage("Thanks for letting us know!"))
        }
    }
}
