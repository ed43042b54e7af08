/*
 * Screen state that holds only the ViewState for the screen's status.
 */
package cancelsubscription.stripe.ui

import unnamed.ViewState

data class StripeCancellationInstructionsState(
    val screenStatus: ViewState
)
