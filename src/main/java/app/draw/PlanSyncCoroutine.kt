/*
 * Handles a press for an enabled node by running a press-interaction task with the pointer's
 * packed position and the node's interaction source.
 */
package app.draw

import app.dispatch.SearchRanking
import kotlinx.coroutines.coroutineScope

class PlanSyncCoroutine(
    val owner: SearchRanking,
    val mode: Int,
) : suspend (PlanHolder, PointerOffset) -> Unit {

    override suspend fun invoke(pressScope: PlanHolder, offset: PointerOffset) {
        val position = offset.packedValue
        val node = owner
        if (node.enabled) {
            // The press is only handled when an interaction source is attached.
            val source = node.interactionSource
            if (source != null) {
                // coroutineScope suspends invoke until that task and all of its children finish,
                // so the press handling does not outlive this call.
                coroutineScope(PressInteractionTask(pressScope, position, source, node, null))
            }
        }
    }
}
