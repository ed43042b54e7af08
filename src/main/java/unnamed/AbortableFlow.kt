// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow over [handler] whose collecting behaviour is selected by [customerInfoHandler].
 */
class AbortableFlow(
    val handler: Flow<Any?>,
    val customerInfoHandler: Byte
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (customerInfoHandler.toInt()) {
            0 -> {
                // Each collect call gets its own holder, so repeated or concurrent collections
                // share no state.
                val holder = ObjectHolder()
                handler.collect(SearchFlowCollector(holder, collector, 8))
            }
            1 -> {
                // The collector aborts the upstream by throwing an exception tagged with this owner.
                val owner = Any()
                val holder = ObjectHolder()
                try {
                    handler.collect(AbortingFlowCollector(holder, collector, owner, 5))
                } catch (e: AbortFlowException) {
                    // An abort thrown for a different owner belongs to another collect call, so it
                    // is rethrown rather than swallowed here.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }
            else -> {
                // Labels other than 0 and 1 pass values through a transform, with no abort
                // handling.
                handler.collect(search.SwitchingStep(collector, 9))
            }
        }
    }
}
