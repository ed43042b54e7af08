/*
 * Runs one of three fragment callbacks: it posts a FeedbackEnabledRunnable to the view model's
 * tatooineHandler, or logs a feedback event and fires thirdSignal, or fills the subtitle with a
 * formatted string.
 */
package feedbackenabled

import app.analytics4.AnalyticsEventLogger
import app.analytics4.ExerciseFeedbackEventProvider
import android.view.View
import com.dalnolix.geonosis.features.post_exercise.feedbackEnabled.FeedbackEnabledFragment
import kotlin.jvm.functions.Function1

// One handler class serves several callbacks of the fragment; the selector picks which one.
class FeedbackEnabledClickHandler(
    val fragment: FeedbackEnabledFragment,
    val selector: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (selector) {
            0 -> {
                val view = param as View
                val viewModel = fragment.viewModel
                viewModel.tatooineHandler.post(FeedbackEnabledRunnable(viewModel, 1))
            }

            1 -> {
                val view = param as View
                val viewModel = fragment.viewModel
                val eventTracker = viewModel.eventTracker
                val model = viewModel.exerciseStartModel
                val result = viewModel.exerciseResult
                // The event is queued for logging before thirdSignal fires, so listeners on the
                // signal run after that.
                AnalyticsEventLogger.enqueue(eventTracker, ExerciseFeedbackEventProvider(eventTracker, model, result, 1))
                viewModel.thirdSignal.accept(Unit)
            }

            else -> {
                // Any selector other than 0 or 1 lands here and expects a String, which is the
                // single argument of the resource's format pattern.
                val str = param as String
                val defaultFeedback = fragment.binding.subtitleView
                val string: String = fragment.resources.getString(2131886281)
                defaultFeedback.text = String.format(string, str)
            }
        }
    }
}
