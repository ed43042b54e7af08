/*
 * Hilt view model for the singles tab. It holds the grid state and a stream of one-off events. On
 * creation it launches LoadSinglesCoroutine in viewModelScope, which combines Pro status with the
 * feed sections. sendEvent launches ForwardEventCoroutine, which emits into eventChannel; screens
 * observe the read-only eventBus. Helper classes reach its public fields directly.
 */
package singles

import app.analytics4.AnalyticsEventLogger as EventTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.djinni_interfaces.ISingleManager
import app.home.ContentFeed
import dagger.hilt.android.lifecycle.HiltViewModel
import app.experiments.ExperimentsStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.purchases.PurchaseManager
import app.navigation.GridTabState as SinglesState

@HiltViewModel
class SinglesViewModel @Inject constructor(
    val purchaseManager: PurchaseManager,
    val notifications: ContentFeed,
    val eventTracker: EventTracker,
    val singleManager: ISingleManager,
    amplitudeExperimentsManager: ExperimentsStore,
    val tatooineDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts with empty items and selection until loading writes real values.
     */
    val mutableSharedState = MutableStateFlow(
        SinglesState(
            items = emptyList(),
            selection = emptyList(),
        )
    )

    val sharedState = mutableSharedState.asStateFlow()

    /**
     * Released in onCleared through dispose().
     */
    private val disposables = CompositeDisposable()

    var initialSingleIds: List<String> = ArrayList()

    /**
     * With no replay or buffer, events emitted while nothing collects eventBus are dropped.
     */
    val eventChannel = MutableSharedFlow<SinglesEvent>()
    val eventBus = eventChannel.asSharedFlow()

    init {
        // This collection runs until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch {
            LoadSinglesCoroutine(this@SinglesViewModel).run()
        }
    }

    /**
     * Launching here lets callers send events without suspending.
     */
    fun sendEvent(event: SinglesEvent) {
        viewModelScope.launch {
            ForwardEventCoroutine(this@SinglesViewModel, event).run()
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
