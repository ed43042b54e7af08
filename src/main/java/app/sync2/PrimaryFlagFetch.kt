/*
 * Scrolls the date picker's pager straight to the given page index.
 */
package app.sync2

internal class PrimaryFlagFetch(
    private val source: DatePickerState,
    private val index: Int,
) {
    suspend operator fun invoke() {
        source.pagerState.scrollToPage(index)
    }
}
