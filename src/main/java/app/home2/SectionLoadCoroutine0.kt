package app.home2

import kotlinx.coroutines.flow.FlowCollector

internal class SectionLoadCoroutine0(
    private val owner: BackendSynchronizer
) : suspend (FlowCollector<Any?>) -> Unit {
    // Emits an empty first value, then forwards the source flow through the mapping collector.
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The trailing 0 is the only thing that sets this stream apart from its siblings, which
        // pass 1 and 2.
        collector.emit(null)
        owner.source.flow.collect(MappingCollector(collector, owner, 0))
    }
}
