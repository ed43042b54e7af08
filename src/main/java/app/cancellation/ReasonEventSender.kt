/*
 * Emits one fixed navigation event into the view model's shared flow.
 */
package app.cancellation

internal class ReasonEventSender(
    private val viewModel: CancellationViewModel,
    private val event: NavigateToAreYouSure,
) {
    suspend fun send() {
        viewModel.events.emit(event)
    }
}
