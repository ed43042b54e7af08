package app.exercise

import com.dalnolix.geonosis.djinni_interfaces.Event

/**
 * Kind 0 runs on the tatooine handler when the user opts in to a campaign inside the exercise: the
 * opt-in event goes to the analytics pipeline like the engine's other tracked events.
 */
class CampaignOptInRunnable(
    private val delegate: ExerciseMoaiDelegateImpl,
    private val event: Event,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) delegate.eventTracker.logEvent(event)
    }
}
