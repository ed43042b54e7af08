/*
 * Sends the action to paywallEvents, suspending while the channel cannot accept it.
 */
package app.navigation

class ResultHandler(
    private val viewModel: MainScreenViewModel,
    private val result: ScreenAction,
) {

    suspend operator fun invoke() {
        viewModel.paywallEvents.send(result)
    }
}
