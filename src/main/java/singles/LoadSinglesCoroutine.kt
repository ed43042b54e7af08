package singles

import app.home.SectionActionHandler
import kotlinx.coroutines.flow.combine

class LoadSinglesCoroutine(private val viewModel: SinglesViewModel) {
    /**
     * Called from init in viewModelScope. The Pro status (the hide flag) is paired with the tab's sections.
     */
    suspend fun run() {
        // Combines both sources and collects the result into the view model
        val singlesObservable = combine(
            viewModel.purchaseManager.getProStatusFlow(),
            viewModel.notifications.sectionsFlow(), ::Pair
        )

        singlesObservable.collect(SectionActionHandler(4, viewModel))
    }
}
