/*
 * Sends the disabled toggle state on the events helper's channel, then hands ScreenState to
 * handleAction once the send is accepted.
 */
package admin.menu

import kotlinx.coroutines.CoroutineScope

class SendEndEventCoroutine(private val owner: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.moaiEventsHelper.channel.send(ToggleState.disabled)
        owner.handleAction(ScreenState)
    }
}
