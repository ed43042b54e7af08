/*
 * Flow wrapper whose kind byte picks how upstream values reach the collector. Kind 0 runs the
 * transform once on a context-bound wrapper before collecting upstream, and kind 1 routes through
 * ForwardCollector with shared DropResult state. Kind 2 stops early through a GuardedCollector
 * abort, and other kinds use a GuardedCollector directly.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.coroutines.coroutineContext

class TransformFlow(
    val upstreamFlow: Flow3,
    val transform: suspend (Any?) -> Any?,
    val kind: Byte
) : Flow3 {

    constructor(upstreamFlow: Flow3, transform: suspend (Any?) -> Any?) : this(upstreamFlow, transform, 0)

    override suspend fun collect(collector: Collector2) {

        when (kind.toInt()) {
            0 -> {
                CoroutineContextFolder(collector, coroutineContext).run {
                    try {
                        transform(this)
                    } catch (throwable: Throwable) {
                        // releaseIntercepted runs on both the failing and the normal path before
                        // upstream collection starts.
                        releaseIntercepted()
                        throw throwable
                    }
                    releaseIntercepted()
                }
                upstreamFlow.collect(collector)
            }
            1 -> {
                val state = DropResult()
                upstreamFlow.collect(ForwardCollector(state, collector, transform, 4))
            }
            2 -> {
                val guarded = GuardedCollector(transform, collector)
                try {
                    upstreamFlow.collect(guarded)
                } catch (e: AbortFlowException) {
                    // An abort raised by some other collector belongs to an outer flow and must
                    // keep propagating.
                    if (e.owner !== guarded) {
                        throw e
                    }
                    SheetDragPolicy.ensureFlowActive(coroutineContext)
                }
            }
            else -> {
                upstreamFlow.collect(GuardedCollector(collector, transform))
            }
        }
    }
}
