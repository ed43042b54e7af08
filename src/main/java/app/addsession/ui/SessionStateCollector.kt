/*
 * Invoking it only calls reload on the given SetupStateIdle and does nothing else.
 */
package app.addsession.ui

import app.util.SetupStateIdle

class SessionStateCollector(
  private val sessionState: SetupStateIdle
) {
  suspend operator fun invoke() {
    sessionState.reload()
  }
}
