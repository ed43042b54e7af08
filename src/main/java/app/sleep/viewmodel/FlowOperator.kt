/*
 * Three Flow wrappers, each tagged with a kind number, that apply one operator to a source only
 * when collected: a per-item mapping through MappingCollector, a running scan, or a combine with a
 * second flow. Each call to collect collects the underlying source anew.
 */
package app.sleep.viewmodel

import app.home2.MappingCollector
import app.home.SectionsMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.scan

internal sealed class FlowOperator : Flow<Any?> {
    abstract val kind: Int

    class Transform(
        val source: Flow<Any?>,
        val repository: SectionsRepository,
        val mapper: SectionsMapper
    ) : FlowOperator() {
        override val kind: Int = 0

        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Source items go to a MappingCollector built from the downstream collector, the
            // repository, the mapper and the value 3.
            source.collect(MappingCollector(collector, repository, mapper, 3))
        }
    }

    // Emits the initial value first, then every accumulated result.
    class Scan(
        val initial: Pair<Any?, Any?>,
        val source: Flow<Any?>,
        val operation: suspend (Any?, Any?) -> Any?
    ) : FlowOperator() {
        override val kind: Int = 1

        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.scan(initial, operation).collect(collector)
        }
    }

    class Combine(
        val source: Flow<Any?>,
        val other: Flow<Any?>,
        val transform: suspend (Any?, Any?) -> Any?
    ) : FlowOperator() {
        override val kind: Int = 2

        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Emits nothing until both flows have emitted, then emits again on each new value from
            // either one, paired with the other's latest value.
            combine(source, other, transform).collect(collector)
        }
    }
}
