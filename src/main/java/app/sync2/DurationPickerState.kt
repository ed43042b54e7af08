package app.sync2

/**
 * minutes feeds labels modulo its size, hours by direct index.
 */
data class DurationPickerState(
    val minutes: kotlin.collections.List<kotlin.Number>,
    val hours: kotlin.collections.List<kotlin.Number>,
    val minutesPagerState: com.google.accompanist.pager.PagerState,
    val hoursPagerState: com.google.accompanist.pager.PagerState,
)
