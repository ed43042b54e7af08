package app.sync2

import kotlinx.coroutines.CoroutineScope

class ScrollHoursToLambda(val state: DurationPickerState, val spec: y0.a_2) {
    /**
     * Suspends until snapWheelToEnd finishes for the hours pager with spec.
     */
    suspend fun invoke(scope: CoroutineScope) {
        snapWheelToEnd(
            state.hoursPagerState,
            spec,
        )
    }

}
