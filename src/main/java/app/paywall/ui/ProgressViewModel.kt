/*
 * Holds the progress screen state. On creation it loads the grouped entries with no practical
 * limit on tatooineDispatcher and publishes them as Compose state. Events go out through a shared
 * flow exposed read-only.
 */
package app.paywall.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProgressViewModel(
    private val entryGrouper: ProgressEntryGrouper,
    private val tatooineApplication: IApplication,
    private val tatooineDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * With no replay or buffer, emit suspends until all subscribers take the event and drops it
     * when none collect.
     */
    internal val sharedEvents = MutableSharedFlow<EventFactory>()
    val eventSource: SharedFlow<EventFactory> = sharedEvents.asSharedFlow()
    var progressState: DispatchRunnableM by mutableStateOf(
        DispatchRunnableM(emptyList())
    )
        private set

    init {
        viewModelScope.launch {
            // Only the load runs on tatooineDispatcher; the state is assigned back in
            // viewModelScope's context.
            progressState = withContext(tatooineDispatcher) {
                DispatchRunnableM(
                    entryGrouper.loadProgressEntries(
                        tatooineApplication.progressManager,
                        true
                    )
                )
            }
        }
    }
}
