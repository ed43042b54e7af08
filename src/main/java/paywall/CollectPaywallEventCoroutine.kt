/*
 * Pushes a paywall event into the view model's stateSource by emitting it.
 */
package paywall

suspend fun PaywallViewModel.collectPaywallEvent(event: PaywallEvent) {
    this@collectPaywallEvent.stateSource.emit(event)
}
