/*
 * Watches the date pager's current page and the time picker's minute, hour and dial activity, and
 * passes every combined change to the time picker's onSelectionChanged.
 */
package app.sync2

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class BatchSyncCollector(
    private val source: DatePickerState,
    private val owner: TimePickerState,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // isScrolling is true while any one of the three activity flags is set. Each emission
        // starts its own coroutine in the given scope, so collect never waits for
        // onSelectionChanged. The snapshot flows do not finish on their own, so this call suspends
        // until it is cancelled.
        combine(
            snapshotFlow { source.pagerState.currentPage },
            snapshotFlow { owner.minutesPagerState.isScrollInProgress },
            snapshotFlow { owner.hoursPagerState.isScrollInProgress },
            snapshotFlow { owner.isDialInProgress },
        ) { selectedPage, isMinutesScrollInProgress, isHoursScrollInProgress, isDialInProgress ->
            selectedPage to (isMinutesScrollInProgress || isHoursScrollInProgress || isDialInProgress)
        }
            .collect { (selectedPage, isScrolling) ->
                coroutineScope.launch { owner.onSelectionChanged(selectedPage, isScrolling) }
            }
    }
}
