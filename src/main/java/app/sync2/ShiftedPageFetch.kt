/*
 * Scrolls the hours pager to offset plus 240, so offset 7 gives page 247.
 */
package app.sync2

internal class ShiftedPageFetch(
    private val owner: TimePickerState,
    private val offset: Int,
) {
    suspend operator fun invoke() {
        owner.hoursPagerState.scrollToPage(offset + 240)
    }
}
