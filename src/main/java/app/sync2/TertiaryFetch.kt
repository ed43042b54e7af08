/*
 * Scrolls the time picker's hours pager straight to the given page index.
 */
package app.sync2

internal class TertiaryFetch(
    private val owner: TimePickerState,
    private val index: Int,
) {
    suspend operator fun invoke() {
        owner.hoursPagerState.scrollToPage(index)
    }
}
