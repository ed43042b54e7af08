/*
 * The view model for the home tab bar holds the feedback and survey state and emits one-shot
 * logout and repeat-paywall signals. Creating it starts two independent coroutines in
 * viewModelScope. One checks the session status, and the other asks the paywall helper whether to
 * show the repeat paywall. Each result is sent through its own channel to the UI. Both coroutines
 * are cancelled when the view model is cleared.
 */
package com.dalnolix.geonosis.features.home

import analytics.BrazeIntegration
import app.analytics4.AnalyticsEventLogger as EventTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.purchases.PurchaseManager
import billing.RepeatPaywallHelper
import com.dalnolix.geonosis.features.purchases.RCHelperException
import events.SingleLiveEvent
import exercises.UnseenExercises
import feedback.FeedbackState
import feedback.SurveyState
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import services.BackendSynchronizer
import services.FeedbackHelper
import services.MainThreadPoster
import services.SessionStatusChecker

class HomeTabBarViewModel(
    val backendSynchronizer: BackendSynchronizer,
    val unseenExercisesHelper: MainThreadPoster,
    private val purchaseManager: PurchaseManager,
    private val sessionStatusChecker: SessionStatusChecker,
    val brazeIntegration: BrazeIntegration,
    private val repeatPaywallHelper: RepeatPaywallHelper,
    val feedbackHelper: FeedbackHelper,
    private val eventTracker: EventTracker
) : ViewModel() {

    /**
     * Reads the helper's current value once, on first access, so later changes to that value are
     * not seen here.
     */
    val unseenExercises: UnseenExercises by lazy {
        unseenExercisesHelper.unseenExercises.value
    }

    /**
     * With default rendezvous capacity, send suspends until a collector receives, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val mustLogoutEvents = Channel<Unit>()
    val mustLogoutFlow = mustLogoutEvents.receiveAsFlow()

    private val repeatPaywallEvents = Channel<Unit>()
    val repeatPaywallFlow = repeatPaywallEvents.receiveAsFlow()

    // Maps the current feedback stage to its tracking key
    val feedbackStateKey: String
        get() = when (feedbackState.value.stage.ordinal) {
            // Keys follow the stage enum's declaration order, so an ordinal of 2 yields
            // help_us_improve, and reordering entries changes the keys sent to tracking. An
            // ordinal of 4 or more throws.
            0 -> "none"
            1 -> "satisfied_with_balance"
            2 -> "help_us_improve"
            3 -> "feedback_form"
            else -> throw NoWhenBranchMatchedException()
        }

    val purchaseErrors = SingleLiveEvent<RCHelperException>()
    val purchaseErrorsLazy by lazy { purchaseErrors }

    val feedbackState: MutableStateFlow<FeedbackState>
    val feedbackStateFlow: StateFlow<FeedbackState>

    val surveyState: MutableStateFlow<SurveyState>
    val surveyStateFlow: StateFlow<SurveyState>

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsTag: String

    init {
        feedbackState = MutableStateFlow(FeedbackState(0))
        feedbackStateFlow = feedbackState.asStateFlow()

        surveyState = MutableStateFlow(SurveyState(null))
        surveyStateFlow = surveyState.asStateFlow()

        // This launch and the paywall launch run concurrently, so neither waits for the other to
        // finish.
        viewModelScope.launch {
            val sessionStatus = sessionStatusChecker.check()
            if (sessionStatus == SessionStatusChecker.Status.MUST_LOGOUT) {
                mustLogoutEvents.send(Unit)
            }
        }

        viewModelScope.launch {
            if (repeatPaywallHelper.shouldShowRepeatPaywall()) {
                repeatPaywallEvents.send(Unit)
            }
        }
    }
}
