package app.addsession.ui

import app.util.AuthStateHolder
import app.util.LifetimeSaleContinuation
import app.util.SetupStateIdle

class DateTimeSelectionUpdater(
  private val sessionState: SetupStateIdle,
  private val dateTimeState: AuthStateHolder
) {
  suspend operator fun invoke() {
    // The mode is set first, so refreshSelection already sees DATE_TIME.
    dateTimeState.setValue(LifetimeSaleContinuation.DATE_TIME)
    sessionState.refreshSelection()
  }
}
