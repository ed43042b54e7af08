package feedbackenabled

import app.analytics4.AnalyticsEventLogger
import app.analytics4.ExerciseFeedbackEventProvider

/**
 * The session-ratings screen's "disable rating" choice, run on the tatooine handler (kind 1): the
 * plan's or the single's ratings are turned off in the core, the tap is logged (the feedback
 * settings' disable-rating event), and the screen is told on the main handler (secondSignal).
 */
class FeedbackEnabledRunnable(
    private val viewModel: FeedbackEnabledViewModel,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    override fun run() {
        val model = viewModel.exerciseStartModel
        val planId = model.planId
        val singleId = model.singleId
        if (planId != null) {
            viewModel.exerciseFeedbackManager.setPlanFeedbackEnabled(planId, false)
        } else if (singleId != null) {
            viewModel.exerciseFeedbackManager.setSingleFeedbackEnabled(singleId, false)
        }
        AnalyticsEventLogger.enqueue(
            viewModel.eventTracker,
            ExerciseFeedbackEventProvider(viewModel.eventTracker, model, viewModel.exerciseResult, 5),
        )
        viewModel.mainHandler.post { viewModel.secondSignal.accept(Unit) }
    }
}
