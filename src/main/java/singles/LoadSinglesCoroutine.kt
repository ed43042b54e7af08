package singles

import E6.c_2
import Jd.a_2
import L6.n_2

class LoadSinglesCoroutine(private val viewModel: SinglesViewModel) {
    /**
     * Called from init in viewModelScope. notifications.e must be an n_2, or the cast throws.
     */
    suspend fun run() {
        // Combines both sources and collects the result into the view model
        val singlesObservable = a_2.l(
            viewModel.purchaseManager.getProStatusFlow(),
            viewModel.notifications.e as n_2
        )

        singlesObservable.b(c_2(4, viewModel))
    }
}
