package app.home2

import kotlinx.coroutines.flow.FlowCollector

internal class SectionLoadCoroutine1(
    private val owner: BackendSynchronizer
) : suspend (FlowCollector<Any?>) -> Unit {
    // Emits the failed state first, then forwards the source flow through the mapping collector.
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The trailing 1 sets this stream apart from its siblings, which pass 0 and 2.
        collector.emit(SetupStateFailed)
        owner.source.flow.collect(MappingCollector(collector, owner, 1))
    }
}
