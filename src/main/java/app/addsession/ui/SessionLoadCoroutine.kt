/*
 * Sends the LoadSessions event into the view model's uiEvents through its a method.
 */
package app.addsession.ui

suspend fun SessionLoadCoroutine(viewModel: SessionViewModel) {
    viewModel.uiEvents.a(LoadSessions)
}
