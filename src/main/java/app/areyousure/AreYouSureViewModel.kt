package app.areyousure

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.trial.TrialExtensionHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AreYouSureViewModel(private val eventTracker: AnalyticsEventLogger, trialExtensionHelper: TrialExtensionHelper) : ViewModel() {
    val state = mutableStateOf(AreYouSureState(AreYouSureState2.defaultMessage))
    /**
     * There is no replay or buffer, so an effect emitted while nothing is collecting is dropped.
     */
    val mutableEffects = MutableSharedFlow<AnalyticsIntegration>()
    val effects: SharedFlow<AnalyticsIntegration> = mutableEffects.asSharedFlow()
}
