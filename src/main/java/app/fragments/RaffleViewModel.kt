package app.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.AnalyticsEventLogger
import app.purchases.PurchasesRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RaffleViewModel(
  val eventTracker: AnalyticsEventLogger,
  val revenueCatHelper: PurchasesRepository,
) : ViewModel() {

  // flow used to send events back to the fragment
  val events = MutableSharedFlow<RaffleEvents>()
  /**
   * Read-only view, so collectors cannot emit.
   */
  val eventFlow = events.asSharedFlow()

  /** The navigation action of each event, for the fragment to navigate with. */
  val navigationEvents = eventFlow.map { it.actionId }

  fun postEvent(raffleEvent: RaffleEvents) {
    // With no replay or buffer, emit waits for active collectors, and an event sent with none
    // collecting is lost.
    viewModelScope.launch { events.emit(raffleEvent) }
  }
}
