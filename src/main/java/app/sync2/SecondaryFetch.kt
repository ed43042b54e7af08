/*
 * Scrolls the time picker's minutes pager straight to the given page index.
 */
package app.sync2

internal class SecondaryFetch(
    private val owner: TimePickerState,
    private val index: Int,
) {
    suspend operator fun invoke() {
        owner.minutesPagerState.scrollToPage(index)
    }
}
