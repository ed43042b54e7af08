/*
 * Passes one plan item to the owner's eventChannel; send can suspend the caller while the channel
 * has no room.
 */
package admin.menu

import kotlinx.coroutines.CoroutineScope

class AwaitActionCoroutine(private val owner: OnboardingViewModel, private val item: PlanItem) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.eventChannel.send(item)
    }
}
