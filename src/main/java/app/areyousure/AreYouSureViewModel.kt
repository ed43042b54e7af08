package app.areyousure

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.session2.TrialExtensionConfig as TrialExtensionHelper
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AreYouSureViewModel(val eventTracker: AnalyticsEventLogger, trialExtensionHelper: TrialExtensionHelper) : ViewModel() {
    val uiState = mutableStateOf(AreYouSureState(AreYouSureState2.defaultMessage))
    /**
     * There is no replay or buffer, so an effect emitted while nothing is collecting is dropped.
     */
    val mutableEffects = MutableSharedFlow<Int>()
    /** Navigation action ids; the fragment navigates with each one it collects. */
    val navigationEvents: SharedFlow<Int> = mutableEffects.asSharedFlow()

    /** Keeping the subscription ends the flow on the thanks-for-staying screen. */
    fun onKeepSubscriptionClicked() = navigate(R.id.action_areYouSureFragment_to_thanksForStayingFragment)

    /**
     * Going on with the cancellation: a user not ready to commit is offered a longer trial, every
     * other user the raffle.
     */
    fun onContinueCancellingClicked() = navigate(
        if (uiState.value.messageToShow == AreYouSureState2.NoChargeUntilDueDate) R.id.action_areYouSureFragment_to_trialExtensionFragment
        else R.id.action_areYouSureFragment_to_raffleFragment
    )

    private fun navigate(actionId: Int) {
        viewModelScope.launch { mutableEffects.emit(actionId) }
    }
}
