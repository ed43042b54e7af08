/*
 * Jumps the hours wheel back to its first page, without animation.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope

class ResetHoursLambda(val state: DurationPickerState) {
    suspend fun invoke(scope: CoroutineScope) {
        state.hoursPagerState.scrollToPage(0)
    }
}
