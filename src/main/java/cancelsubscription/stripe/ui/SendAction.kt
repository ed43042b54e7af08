/*
 * Publishes an event to the view model's event flow for its collectors.
 */
package cancelsubscription.stripe.ui

internal suspend fun SendAction(
    viewModel: StripeCancellationInstructionsViewModel,
    action: DelayedTraitsTask
) =
    viewModel.eventFlow.emit(action)
