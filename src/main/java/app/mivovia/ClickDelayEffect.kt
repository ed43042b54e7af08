package app.mivovia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClickDelayEffect(
    private val state: MivoViaBase,
    private val onEvent: (PlanItem) -> Unit,
    private val isLoading: MutableState<Boolean>
) {
    suspend fun execute() {
        isLoading.value = true
        // Let the loading state show before the tap is dispatched.
        delay(200)
        // state must be a MivoViaState or the cast throws. If the coroutine is cancelled
        // during the delay, no event is sent and isLoading stays true.
        when (val state = state as MivoViaState) {
            is MivoVia -> {
                val (planId, sessionId) = state
                onEvent(PlanCardTapped(planId, sessionId))
            }

            is RecommendedSingle -> {
                val (singleId) = state
                onEvent(SleepSingleCardTapped(singleId))
            }
        }
    }
}
