package app.addsession.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A pick from the date/time or duration sheet goes into the screen state; NoneSelected changes
 * nothing.
 */
fun SessionViewModel.handleUIEvent(event: DateTimeSelection) {
    @Suppress("UNCHECKED_CAST")
    val state = uiState as androidx.compose.runtime.MutableState<AddNewSessionState>
    when (event) {
        is DateAndTimeSelected -> state.value = state.value.copy(selectedDate = event.selectedEpochSeconds)
        is DurationSelected -> state.value = state.value.copy(selectedDuration = event.selectedDurationSeconds)
        else -> Unit
    }
}

/**
 * Records the picked session as manual progress (the core takes the start in milliseconds and
 * the length in seconds), then tells the fragment it was saved. Save is only enabled once both
 * values are picked.
 */
fun SessionViewModel.saveSession() {
    val state = uiState.value as AddNewSessionState
    val date = state.selectedDate ?: return
    val duration = state.selectedDuration ?: return
    viewModelScope.launch {
        progressManager.createManualProgress(date * 1000L, duration.toInt())
        @Suppress("UNCHECKED_CAST")
        (uiEvents as kotlinx.coroutines.channels.Channel<AddNewSessionResult>).send(AddNewSessionResult.Saved)
    }
}
