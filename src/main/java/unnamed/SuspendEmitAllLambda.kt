package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

private suspend fun <A, B> emitAllItems(
    collector: FlowCollector<List<Pair<A, B>>>,
    items: Array<Pair<A, B>>,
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
