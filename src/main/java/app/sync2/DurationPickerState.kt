package app.sync2

/**
 * minutes feeds labels modulo its size, hours by direct index.
 */
data class DurationPickerState(
    val minutes: kotlin.collections.List<kotlin.Number>,
    val hours: kotlin.collections.List<kotlin.Number>,
    val minutesPagerState: p8.r_2,
    val hoursPagerState: p8.r_2,
)
