/*
 * Wraps timeMillis in a DurationSelected, hands it to block, then calls c on collector.
 */
package app.addsession.ui

import R.g1

suspend fun SessionUpdateCoroutine(
    block: (DurationSelected) -> Unit,
    timeMillis: Long,
    collector: g1
) {
    val component = DurationSelected(timeMillis)
    block(component)
    collector.c()
}
