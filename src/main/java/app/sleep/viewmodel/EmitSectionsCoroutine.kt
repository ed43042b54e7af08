/*
 * Pushes one search result into the view model's sections flow, suspending for as long as emit
 * requires.
 */
package app.sleep.viewmodel

import search.SearchResult

class EmitSectionsCoroutine(
    private val viewModel: SleepViewModel,
    private val sectionsFlow: SearchResult,
) {
    suspend fun emitSections() {
        viewModel.sectionsChannel.emit(sectionsFlow)
    }
}
