package cancelsubscription.stripe.ui

/**
 * Screen state. The view model starts it at SHOW_CONTENT.
 */
data class StripeCancellationInstructionsState(
    val screenStatus: AdminMenuState
)
