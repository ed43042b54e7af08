/*
 * Scrolls the minutes pager to offset plus 300, so offset 5 gives page 305.
 */
package app.sync2

internal class ShiftedEntryFetch(
    private val owner: TimePickerState,
    private val offset: Int,
) {
    suspend operator fun invoke() {
        owner.minutesPagerState.scrollToPage(offset + 300)
    }
}
