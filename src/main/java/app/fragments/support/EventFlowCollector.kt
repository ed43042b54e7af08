/*
 * Sends the Navigate event from a coroutine in viewModelScope, because emit is a suspending call.
 */
package app.fragments.support

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ThanksForStayingViewModel.emitDefaultEvent() {
    viewModelScope.launch {
        events.emit(
            ThanksForStayingEvent.Navigate
        )
    }
}
