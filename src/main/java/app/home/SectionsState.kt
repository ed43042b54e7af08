package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.AnalyticsEventLogger
import app.experiments.ExperimentsStore
import app.home2.HomeEvent
import app.navigation.GridTabState
import app.purchases.PurchaseManager
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The plans tab: its sections from [contentSource], listed with a title each and the upgrade
 * insert for users without Pro (SectionActionHandler case 0 builds the list).
 */
class SectionsState(
    val contentSource: ContentFeed,
    val purchaseManager: PurchaseManager,
    val planState: IPlanManager,
    val eventLogger: AnalyticsEventLogger,
    val experiments: ExperimentsStore,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    val uiState: MutableStateFlow<GridTabState> = MutableStateFlow(GridTabState(emptyList(), emptyList()))
    val uiStateFlow: StateFlow<GridTabState> = uiState.asStateFlow()

    /** The plans the user has not opened yet, refreshed with each new list. */
    var unseenPlanIds: List<String> = emptyList()

    private val eventChannel = MutableSharedFlow<HomeEvent>()

    /** Taps the screen acts on (opening a plan), in the order they came. */
    val events: SharedFlow<HomeEvent> = eventChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            // A Pro user sees no upgrade insert, so the Pro status is the hide flag.
            combine(purchaseManager.getProStatusFlow(), contentSource.sectionsFlow()) { isPro, sections ->
                Pair(isPro, sections)
            }.collect(SectionActionHandler(0, this@SectionsState))
        }
    }

    fun handleUIEvent(event: HomeEvent) {
        viewModelScope.launch { eventChannel.emit(event) }
    }
}
