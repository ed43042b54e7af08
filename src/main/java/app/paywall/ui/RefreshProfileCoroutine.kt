/*
 * Reloads the history once, with no subscription to later updates.
 */
package app.paywall.ui

suspend fun SessionHistoryViewModel.accessProfileContent() {
    loadHistory()
}
