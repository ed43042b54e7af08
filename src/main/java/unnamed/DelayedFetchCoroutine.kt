/*
 * Scrolls one of the source's list states when run as a coroutine, with variant choosing both the
 * list and how delayMillis turns into the value passed to ScrollState2.scrollToItem.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedFetchCoroutine(
    val source: FetchSource,
    val delayMillis: Int,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Variants 0, 1 and 2 use the period, hour and minute lists; 4 and every other value reuse
        // the hour and minute lists without an offset.
        when (variant) {
            0.toByte() -> {
                ScrollState2.scrollToItem(source.periodListState, delayMillis)
            }

            1.toByte() -> {
                // The offset is added before the call, e.g. delayMillis 5 passes 245 here and 305
                // in variant 2.
                ScrollState2.scrollToItem(
                    source.hourListState,
                    delayMillis + 240
                )
            }

            2.toByte() -> {
                ScrollState2.scrollToItem(
                    source.minuteListState,
                    delayMillis + 300
                )
            }

            3.toByte() -> {
                // A null periodListState ends the coroutine with null instead of Unit, so nothing
                // scrolls.
                val nextUrl = source.periodListState ?: return null
                // First item before hour 12, second item from hour 12 on.
                val delay = if (delayMillis < 12) {
                    0
                } else {
                    1
                }
                ScrollState2.scrollToItem(
                    nextUrl,
                    delay
                )
            }


            4.toByte() -> {
                ScrollState2.scrollToItem(
                    source.hourListState,
                    delayMillis
                )
            }

            else -> {
                ScrollState2.scrollToItem(
                    source.minuteListState,
                    delayMillis
                )
            }
        }
        return Unit
    }
}
