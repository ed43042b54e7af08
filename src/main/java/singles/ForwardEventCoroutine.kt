/*
 * Emits one event into the view model's unbuffered event flow.
 */
package singles

class ForwardEventCoroutine(
    private val viewModel: SinglesViewModel,
    private val event: SinglesEvent
) {
    suspend fun run() {
        viewModel.eventChannel.emit(event)
    }
}
