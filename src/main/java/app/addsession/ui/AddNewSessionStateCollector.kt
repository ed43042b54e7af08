/*
 * Collects the view model's event flow and passes each event, cast to AddNewSessionResult, to a
 * fresh AddNewSessionResultHandler; any other event type throws.
 */
package app.addsession.ui

import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment

internal class AddNewSessionStateCollector(
  private val fragment: AddNewSessionFragment
) {
  suspend fun collect() {
    fragment.viewModel.uiEventFlow.collect { AddNewSessionResultHandler(fragment)(it as AddNewSessionResult) }
  }
}
