package app.paywall.ui

/**
 * Emits a single progress screen event to the shared event flow.
 */
suspend fun ProgressViewModel.emitEvent() {
    // Suspends until every active collector has received this event.
    sharedEvents.emit(EventFactory)
}
