/*
 * Animates the am/pm pager to a page; throws if that pager is null.
 */
package app.sync2

internal suspend fun animateAmpmPage(state: TimePickerState, page: Int) { state.ampmPagerState!!.animateScrollToPage(page) }
