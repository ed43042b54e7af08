/*
 * A suspending job run with a coroutine scope, built from nullable today actions and an event
 * result holder.
 */
package app.home2

import app.holder.EventResultHolder
import app.logging.Logs
import kotlinx.coroutines.CoroutineScope

class BannerLoadJob(
    actions: TodayActions?,
    val resultHolder: EventResultHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tree = Logs.tree
        throw NullPointerException()
    }
}
