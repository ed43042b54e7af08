/*
 * Sends one-shot raffle screen events such as Dismiss, ShowRaffleInfo and ShowPaywall through a
 * shared flow, which collectors read through the read-only events view.
 */
package com.dalnolix.geonosis.features.cancelSubscription.raffle

import app.analytics4.AnalyticsEventLogger as EventTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import com.dalnolix.geonosis.features.purchases.RevenueCatHelper

class RaffleViewModel(
    val eventTracker: EventTracker,
    val revenueCatHelper: RevenueCatHelper
) : ViewModel() {

    val eventChannel = MutableSharedFlow<RaffleEvent>()
    val events = eventChannel.asSharedFlow()

    sealed class RaffleEvent {
        object Dismiss : RaffleEvent()
        object ShowRaffleInfo : RaffleEvent()
        object ShowPaywall : RaffleEvent()
    }

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is lost. emit is
     * launched in viewModelScope because it is a suspending call.
     */
    fun sendEvent(event: RaffleEvent) {
        viewModelScope.launch { eventChannel.emit(event) }
    }
}
