/*
 * Suspends until the repository's pending deferred completes, then emits its value once to the
 * collector.
 */
package app.sleep.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectLambda(
    private val repository: SectionsRepository
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val value = repository.pending.deferred.await()
        collector.emit(value)
    }
}
