package app.navigation

import kotlinx.coroutines.CoroutineScope

// Emits the event into the source's event flow.
class FlowCollectLambda(
    val source: UiEventSource,
    val event: UiEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Emit may suspend this coroutine until the event is accepted.
        source.events.emit(event)
    }
}
