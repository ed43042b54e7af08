/*
 * Jumps the minutes wheel to the page fixed at construction, without animation.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope

class ScrollMinutesToPageLambda(val state: DurationPickerState, val page: Int) {
    suspend fun invoke(scope: CoroutineScope) {
        state.minutesPagerState.scrollToPage(
            page,
        )
    }
}
