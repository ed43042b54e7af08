/*
 * Holds state for the sleep grid tab: a state flow of the tab state, a shared flow of search
 * results, a list of sections and a disposable container. On creation it builds a cold flow that
 * first emits a signal and then each favourite change, and it launches a fetch in the view model's
 * scope that is given this flow. Actions submitted from outside are emitted into the shared flow,
 * each in its own coroutine. The disposables are cleared when the view model is cleared.
 */
package app.sleep.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.AnalyticsEventLogger
import app.experiments.ExperimentsStore
import app.purchases.PurchaseManager
import app.session2.FavoritesRepository
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager
import app.home.ContentFeed
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.navigation.GridTabState
import search.SearchResult

class SleepViewModel(
    val firebaseMessaging: ContentFeed,
    val purchaseManager: PurchaseManager,
    val eventTracker: AnalyticsEventLogger,
    val sleepManager: ISleepSingleManager,
    val favoritesHelper: FavoritesRepository,
    amplitudeExperimentsManager: ExperimentsStore,
    val tatooineDispatcher: CoroutineDispatcher,
) : ViewModel() {
    val uiState: MutableStateFlow<GridTabState>
    val uiStateFlow: StateFlow<GridTabState>
    val job: CompositeDisposable
    var sections: List<Any?>
    val sectionsChannel: MutableSharedFlow<SearchResult>
    val sectionsFlow: SharedFlow<SearchResult>

    init {
        val empty = emptyList<Nothing>()
        // Both lists of the initial tab state start as the same empty list.
        uiState = MutableStateFlow(GridTabState(empty, empty))
        uiStateFlow = uiState.asStateFlow()
        job = CompositeDisposable()
        sections = ArrayList()
        // Created with no replay and no buffer, so an emitted result waits for the current
        // subscribers to take it and is lost if none are subscribed.
        sectionsChannel = MutableSharedFlow()
        sectionsFlow = sectionsChannel.asSharedFlow()
        // The flow is cold, so the favourite observables are subscribed only once something
        // collects it.
        val filtersFlow = flow<Any?> {
            with(LoadFiltersCoroutine(this@SleepViewModel)) { loadFilters() }
        }
        viewModelScope.launch {
            SingleFetchLambda(this@SleepViewModel, filtersFlow).run()
        }
    }

    fun submitAction(searchResult: SearchResult) {
        // Each call launches its own coroutine, so the caller never suspends, even when emit does.
        viewModelScope.launch {
            EmitSectionsCoroutine(this@SleepViewModel, searchResult).emitSections()
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // clear disposes the held subscriptions but leaves the container usable, unlike dispose.
        job.clear()
    }
}
