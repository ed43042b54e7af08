/*
 * Wraps timeMillis in a DateAndTimeSelected, passes it to block, and only then calls c on
 * collector.
 */
package app.addsession.ui

import R.g1

suspend fun SessionSubmitCoroutine(
    block: (DateAndTimeSelected) -> Unit,
    timeMillis: Long,
    collector: g1
) {
    val component = DateAndTimeSelected(timeMillis)
    block(component)
    collector.c()
}
