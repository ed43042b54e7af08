/*
 * Builds a flow from the stored action and collects it with a collector given a fresh Holder, the
 * caller's scope and the block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectAndForwardFlow(
    private val mode: Byte,
    private val action: kotlin.jvm.functions.Function0<kotlin.Unit>,
    private val block: suspend (Any?) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        val holder = Holder()
        val source = DeepLinkTarget.toFlow(action)
        // Any nonzero mode is passed on as 1, so the collector only ever sees 0 or 1.
        val collector = ExperimentUpdateCollector(
            holder,
            scope,
            block,
            if (mode == 0.toByte()) 0.toByte() else 1.toByte()
        )
        source.collect(collector)
    }
}
