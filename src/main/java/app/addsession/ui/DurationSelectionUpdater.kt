package app.addsession.ui

import app.util.AuthStateHolder
import app.util.LifetimeSaleContinuation
import app.util.SetupStateIdle

class DurationSelectionUpdater(
  private val sessionState: SetupStateIdle,
  private val durationState: AuthStateHolder
) {
  suspend operator fun invoke() {
    // The mode is set first, so refreshSelection already sees DURATION.
    durationState.setValue(LifetimeSaleContinuation.DURATION)
    sessionState.refreshSelection()
  }
}
