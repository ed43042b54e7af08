/*
 * Collects the view model's UI state, ignoring every value; run never returns normally.
 */
package app.home2

class FlowDrainer(private val viewModel: TodayViewModel) {

    suspend fun run(): Nothing {
        viewModel.uiState.collect {
        }
    }

}
