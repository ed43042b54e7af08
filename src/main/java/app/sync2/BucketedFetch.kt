package app.sync2

/**
 * Offset 11 goes to page 0 and offset 12 to page 1. A null ampm pager state skips the scroll.
 */
internal class BucketedFetch(
    private val owner: TimePickerState,
    private val offset: Int,
) {
    // Hours below 12 map to the first page, the rest to the second.
    suspend operator fun invoke(): Unit? = owner.ampmPagerState?.scrollToPage(if (offset < 12) 0 else 1)
}
