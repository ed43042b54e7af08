package app.sync2

/**
 * When omitted, each instance gets its own new com.google.accompanist.pager.PagerState(0).
 */
data class DatePickerState(val dates: List<java.time.ZonedDateTime>, val pagerState: com.google.accompanist.pager.PagerState = com.google.accompanist.pager.PagerState(0))
