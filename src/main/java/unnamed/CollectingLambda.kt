/*
 * Suspend lambda that reads owner.store.data through a MappedFlow with a QueryTransform, and the
 * kind byte decides whether the mapped flow is fully collected or reduced to one returned value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectingLambda(
    val owner: CacheHolder,
    val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                MappedFlow(
                    owner.store.data,
                    QueryTransform(3, null, 0),
                    1
                ).collect(ResultCollector(0, owner.latestValue))
                // Kind 0 hands each mapped value to a collector built on owner.latestValue and
                // yields Unit.
                return Unit
            }
            else -> {
                return FlowResults.collectValue(
                    MappedFlow(
                        owner.store.data,
                        QueryTransform(3, null, 1),
                        1
                    )
                )
            }
        }
    }
}
