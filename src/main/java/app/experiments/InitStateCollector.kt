/*
 * Suspends on the manager's state flow until a terminal value appears. Other values emit nothing,
 * so first keeps waiting. If the state is already final, it returns at once.
 */
package app.experiments

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

class InitStateCollector(private val manager: ExperimentsManager) {
    // Suspends until the running fetch has reached a final state.
    suspend operator fun invoke() {
        manager
            .state
            .transformLatest { state ->
                if (state == AccountManager.SUCCESS ||
                    state == AccountManager.BACKEND_SYNC_ERROR ||
                    state == AccountManager.AMPLITUDE_FETCH_ERROR
                ) {
                    emit(state)
                }
            }
            .first()
    }
}
