package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

private suspend fun emitAllItems(
    collector: FlowCollector<List<Pair>>,
    items: Array<Pair>,
) {
    collector.emit(items.toList())
}

/** Emits the first item that differs from the default, or the default if there is none. */
private suspend fun emitFirstNonDefault(
    collector: FlowCollector<ExerciseItem>,
    items: Array<ExerciseItem>,
) {
    val fallback = ExerciseItemDefault
    // Comparison uses equals, so an item equal to the default is skipped too.
    collector.emit(items.find { it != fallback } ?: fallback)
}
