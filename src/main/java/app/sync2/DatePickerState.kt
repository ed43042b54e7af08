package app.sync2

/**
 * When omitted, each instance gets its own new p8.r_2(0).
 */
data class DatePickerState(val dates: ArrayList<CharSequence>, val pagerState: p8.r_2 = p8.r_2(0))
