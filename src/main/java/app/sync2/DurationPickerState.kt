/*
 * Pairs the value lists of the hour and minute wheels with the pager states that scroll them.
 */
package app.sync2

data class DurationPickerState(
    val minutes: kotlin.collections.List<Long>,
    val hours: kotlin.collections.List<Long>,
    val minutesPagerState: com.google.accompanist.pager.PagerState,
    val hoursPagerState: com.google.accompanist.pager.PagerState,
)
