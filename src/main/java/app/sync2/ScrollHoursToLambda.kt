/*
 * Passes the hours pager state and the haptic feedback to snapWheelToEnd, suspending until it
 * returns.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope

class ScrollHoursToLambda(val state: DurationPickerState, val spec: androidx.compose.ui.hapticfeedback.HapticFeedback) {
    suspend fun invoke(scope: CoroutineScope) {
        snapWheelToEnd(
            state.hoursPagerState,
            spec,
        )
    }

}
