/*
 * Click handler built from a fragment and a mode. The two branches run the same steps, so the mode
 * value does not change the outcome.
 */
package app.fenvivo

import app.analytics4.AnalyticsEventLogger
import app.analytics4.ExerciseSuggestionsEventProvider
import android.view.View
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment

class FenviVoContinueListener(
    private val fragment: FenviVoFragment,
    private val mode: Int
) : (View) -> Unit {

    // Both modes report the survey result and then post to the view model's events.
    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                // The view model is looked up on each click, and exerciseStartModelProvider.get()
                // is called then too, so the data reflects the time of the click.
                val viewModel = fragment.viewModel
                val eventProvider = viewModel.eventProvider
                // The logger receives the start model, result, rating and a literal 0, and the
                // dispatch call runs before the post to events.
                ExerciseSuggestionsEventProvider.dispatch(
                    eventProvider,
                    AnalyticsEventLogger(
                        eventProvider,
                        viewModel.exerciseStartModelProvider.get(),
                        viewModel.exerciseResult,
                        viewModel.feedbackRating,
                        0
                    )
                )
                viewModel.events.post(event = Unit)
            }
            else -> {
                val viewModel = fragment.viewModel
                val eventProvider = viewModel.eventProvider
                ExerciseSuggestionsEventProvider.dispatch(
                    eventProvider,
                    AnalyticsEventLogger(
                        eventProvider,
                        viewModel.exerciseStartModelProvider.get(),
                        viewModel.exerciseResult,
                        viewModel.feedbackRating,
                        0
                    )
                )
                viewModel.events.post(event = Unit)
            }
        }
    }
}
