/*
 * Feeds a flow with one initial signal, followed by every favourite added or removed event.
 */
package app.sleep.viewmodel

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class LoadFiltersCoroutine(
    private val viewModel: SleepViewModel,
) {
    suspend fun FlowCollector<Any?>.loadFilters() {
        // Unit goes out first, so collectors react once before any favourite changes.
        emit(Unit)
        val favoritesFlow = Observable.merge(viewModel.favoritesHelper.favoriteAddedObservable, viewModel.favoritesHelper.favoriteRemovedObservable).asFlow()
        // emitAll suspends until the merged observable completes or the collector is cancelled.
        emitAll(favoritesFlow)
    }
}
