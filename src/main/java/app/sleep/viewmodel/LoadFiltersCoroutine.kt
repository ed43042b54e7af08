package app.sleep.viewmodel

import app.screens.buildChannelFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import streams.EventStream

class LoadFiltersCoroutine(
    private val viewModel: SleepViewModel,
) {
    /**
     * Emits Unit once before any favorites update, then forwards every later update.
     */
    suspend fun FlowCollector<Any?>.loadFilters() {
        emit(Unit)
        val favoritesFlow = buildChannelFlow(viewModel.favoritesHelper.favoritesUpdates.value as EventStream)
        emitAll(favoritesFlow)
    }
}
