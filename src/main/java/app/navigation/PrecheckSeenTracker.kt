/*
 * When the pre-rating screen is due, logs a PreratingScreenSeen event with empty properties and
 * opens the rating modal at the enjoying-balance stage.
 */
package app.navigation

import app.analytics4.AnalyticsEventLogger
import com.dalnolix.geonosis.djinni_interfaces.Event
import kotlinx.coroutines.flow.update
import org.json.JSONObject

class PrecheckSeenTracker(
    private val viewModel: MainScreenViewModel,
) {

    suspend operator fun invoke() {
        if (viewModel.sleepTimerHelper.shouldShowPreratingScreen()) {
            viewModel.eventTracker.logEvent(
                Event("PreratingScreenSeen", AnalyticsEventLogger.toEventProperties(JSONObject()))
            )
            // A rating modal that is already open is kept, so repeat calls don't reset its stage.
            viewModel.paywallState.update { promptState ->
                promptState.copy(
                    ratingModal = promptState.ratingModal ?: RatingModal(
                        ratingModalStage = RatingModalStage.ENJOYING_BALANCE
                    )
                )
            }
        }
    }
}
