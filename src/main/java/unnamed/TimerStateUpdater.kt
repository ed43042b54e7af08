package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Sets the display mode selected by [mode], then waits for [Sheet.tick].
class TimerStateUpdater(
    val ticker: Sheet,
    val state: MutableState<TimerDisplayMode>,
    val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Mode 0 shows date and time; any other value shows duration. The mode is set before
        // tick() suspends.
        state.value = when (mode.toInt()) {
            0 -> TimerDisplayMode.DATE_TIME
            else -> TimerDisplayMode.DURATION
        }
        ticker.tick()
    }
}
