/*
 * Snapshot of the purchase flow: the current paywall, an optional dialog and a loading flag.
 */
package paywall

data class PurchaseFlowState (
    val currentPaywall: PaywallState,
    val currentDialog: DialogData?,
    val loading: Boolean
)
