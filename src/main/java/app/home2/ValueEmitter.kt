/*
 * Emits the owner's isReadyToSleep result once into the given Boolean collector.
 */
package app.home2

import kotlinx.coroutines.flow.FlowCollector

internal class ValueEmitter(
    private val owner: TodayRecommendationsHelper,
) {

    suspend fun emitReady(collector: FlowCollector<Boolean>) {
        collector.emit(owner.isReadyToSleep())
    }
}
