/*
 * Jumps the minutes wheel straight to page 61, without animation.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope

class ResetMinutesLambda(val state: DurationPickerState) {
    suspend fun invoke(scope: CoroutineScope) {
        state.minutesPagerState.scrollToPage(61)
    }
}
