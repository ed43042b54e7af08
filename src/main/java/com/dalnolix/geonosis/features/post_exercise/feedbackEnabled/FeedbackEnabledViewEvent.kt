package com.dalnolix.geonosis.features.post_exercise.feedbackEnabled

/** The two answers of the "keep rating your sessions?" screen. */
sealed class FeedbackEnabledViewEvent {
    /** Keep the feedback survey on and go on to the loading screen. */
    object FeedbackEnabled : FeedbackEnabledViewEvent()

    /** Turn the survey off for this plan or single and leave. */
    object FeedbackDisabled : FeedbackEnabledViewEvent()
}
