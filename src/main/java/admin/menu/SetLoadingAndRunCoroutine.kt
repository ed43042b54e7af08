/*
 * Logs in and navigates to the plan chosen in the event, with loading shown around the call.
 */
package admin.menu

import kotlinx.coroutines.CoroutineScope

class SetLoadingAndRunCoroutine(private val owner: OnboardingViewModel, private val event: AdminMenuEvent) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.setLoading(true)
        // The cast throws ClassCastException unless event is a SelectedPlanToComplete.
        owner.loginAndNavigate((event as SelectedPlanToComplete).planId)
        owner.setLoading(false)
    }
}
