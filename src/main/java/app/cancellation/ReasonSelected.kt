/*
 * UI event that toggles one cancellation reason in the view model.
 */
package app.cancellation

import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason

data class ReasonSelected(val reason: CancellationReason) : CancellationEvent()
