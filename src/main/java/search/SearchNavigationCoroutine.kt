/*
 * Emits a navigation event into the view model's shared flow; emit suspends, so callers launch it.
 */
package search

internal suspend fun sendNavigationEvent(viewModel: SearchViewModel, event: SearchNavigationEvent) {
    viewModel.navigationEvents.emit(event)
}
