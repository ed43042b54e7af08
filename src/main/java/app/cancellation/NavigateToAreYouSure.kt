/*
 * Navigation event carrying the cancellation reason chosen for the confirmation step.
 */
package app.cancellation

import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason

data class NavigateToAreYouSure(val reason: CancellationReason)
