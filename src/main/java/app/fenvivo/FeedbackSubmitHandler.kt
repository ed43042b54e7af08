/*
 * Submits the survey. h turns the view model's current items into a checkbox id-to-checked map and
 * the first free text, dispatches a session event with them and tracks two named events. run posts
 * Unit to the view model's events.
 */
package app.fenvivo

import app.analytics4.ExerciseSuggestionsEventProvider
import app.analytics4.SessionEventTask

class FeedbackSubmitHandler(private val state: FenviVoViewModel) : hc.a_2, ec.b {

    // Reports the checkbox states and free text, then completes the emitter.
    override fun h(p1: lc.a_2) {
        val feedbackViewModel = state
        // d() may give null; orEmpty turns that into an empty list, which yields an empty map and
        // empty free text.
        val items = feedbackViewModel.items.d().orEmpty()
        val checkboxIds = items.mapNotNull {
            if (it is Checkbox) Pair(it.id, it.isChecked) else null
        }
            .toMap()
        val freeText = feedbackViewModel.items.d().orEmpty()
            .firstNotNullOfOrNull<FeedbackItem, String?> {
                (it as? Text)?.text
            }.orEmpty()
        val eventProvider = feedbackViewModel.eventProvider
        ExerciseSuggestionsEventProvider.dispatch(
            eventProvider,
            SessionEventTask(
                eventProvider,
                feedbackViewModel.exerciseStartModelProvider.get(),
                feedbackViewModel.exerciseResult,
                feedbackViewModel.feedbackRating,
                freeText,
                checkboxIds
            )
        )
        feedbackViewModel.trackEvent(eventName = "more_silence")
        feedbackViewModel.trackEvent(eventName = "less_silence")
        p1.a()
    }

    override fun run() {
        val feedbackViewModel = state
        feedbackViewModel.events.post(event = Unit)
    }
}
