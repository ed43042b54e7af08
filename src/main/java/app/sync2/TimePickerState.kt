/*
 * Pairs each wheel's values with its pager state; the am/pm members may be null, yet readers
 * assert them non-null.
 */
package app.sync2

import com.google.accompanist.pager.PagerState

data class TimePickerState(
    val clockFormat: TimeFormat,
    val minutes: List<Long>,
    val hours: List<Long>,
    val ampm: List<Meridiem>?,
    val minutesPagerState: PagerState,
    val hoursPagerState: PagerState,
    val ampmPagerState: PagerState?
)
