/*
 * Jumps the hours wheel to the page fixed at construction, without animation.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope

class ScrollHoursToPageLambda(val state: DurationPickerState, val page: Int) {
    suspend fun invoke(scope: CoroutineScope) {
        state.hoursPagerState.scrollToPage(
            page,
        )
    }

}
