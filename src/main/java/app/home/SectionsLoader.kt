/*
 * Pairs each value of the view model's flow with the latest sections and passes every pair to the
 * case-0 handler.
 */
package app.home

import kotlinx.coroutines.flow.combine
import app.premium.CombinedFlow

class SectionsLoader(private val state: SectionsState) {
    suspend fun load() {
        val combined = combine(state.viewModel.other as CombinedFlow, state.contentSource.sectionsFlow(), ::Pair)
        combined.collect(SectionActionHandler(0, state))
    }
}
