/*
 * The view model backs an admin menu. It keeps a settings state that starts from the application's
 * login status and the stored API environment, and it keeps the two flags and the plan type
 * current from three helper flows. A separate nullable menu state holds the plan. Its flag can
 * change only once a plan is loaded. One-off UI events travel through a channel exposed as a flow,
 * and account auto-creation hands onboarding answers to the application before it emits such an
 * event.
 */
package com.dalnolix.geonosis.admin_menu

import debugmenu.DebugMenuState as AdminMenuHelper
import adminmenu.MoaiEventsHelper
import adminmenu.PlanType
import adminmenu.SettingsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apienv.ApiEnvironment
import app.session2.SessionUpdaters as BackendSynchronizer
import backend.SubscriptionHelper
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.OnboardingResult
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions
import flowutil.combineTriple
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.purchases.PurchaseManager

internal class AdminMenuViewModel(
    private val tatooineApplication: IApplication,
    private val adminMenuHelper: AdminMenuHelper,
    private val backendSynchronizer: BackendSynchronizer,
    private val subscriptionHelper: SubscriptionHelper,
    private val purchaseManager: PurchaseManager,
    private val moaiEventsHelper: MoaiEventsHelper,
    private val tatooineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    sealed class UiEvent {
        object LoadingEvent : UiEvent()
        object RefreshEvent : UiEvent()
        data class AutoCreateAccount(val autoCreateOptions: AutoCreateOptions) : UiEvent()
    }

    /**
     * The state starts as null and stays null until something assigns a value, because setPlanFlag
     * maps null to null.
     */
    private val mutableState = MutableStateFlow<AdminMenuState?>(null)
    val state = mutableState.asStateFlow()

    /**
     * The environment falls back to 0 when no "api_env" string is stored or when fromString yields
     * null. The flag and plan fields hold false and DISABLED only until the init collector first
     * emits.
     */
    private val mutableSettings = MutableStateFlow(
        SettingsState(
            isUserLoggedIn = tatooineApplication.isUserLoggedIn(),
            planState = PlanType.DISABLED,
            flagA = false,
            flagB = false,
            environment = adminMenuHelper.sharedPreferences.getString("api_env", null)
                ?.let(ApiEnvironment::fromString) ?: 0,
            selectedOption = 2,
            isAnEliteUser = false,
        ),
    )
    val settings = mutableSettings.asStateFlow()

    /**
     * With no capacity argument this is a rendezvous channel, so each send suspends until a
     * collector takes the event. receiveAsFlow hands each event to just one collector.
     */
    private val eventChannel = Channel<UiEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Each combined emission copies in only the plan and the two flags, leaving login,
            // environment, selected option and elite status untouched. Collection lasts until
            // viewModelScope is cancelled.
            combineTriple(
                adminMenuHelper.flagAFlow,
                adminMenuHelper.flagBFlow,
                adminMenuHelper.planTypeFlow,
            ).collect { (flagA, flagB, planState) ->
                mutableSettings.update {
                    it.copy(
                        planState = planState,
                        flagA = flagA,
                        flagB = flagB,
                    )
                }
            }
        }
    }

    /**
     * The synchronizer's own sync runs on tatooineDispatcher. The backend sync then runs back in
     * the caller's context and starts only after the first one returns.
     */
    private suspend fun syncWithBackend() {
        withContext(tatooineDispatcher) {
            backendSynchronizer.sync()
        }
        backendSynchronizer.getBackend().sync()
    }

    /**
     * The environment change completes on tatooineDispatcher before the backend is synced, so the
     * sync sees the new environment.
     */
    private suspend fun changeApiEnv(env: String) {
        withContext(tatooineDispatcher) {
            backendSynchronizer.changeApiEnv(env)
        }
        backendSynchronizer.getBackend().sync()
    }

    // Only a loaded plan takes the new flag; any other state is kept as it is.
    private fun setPlanFlag(flag: Boolean) {
        mutableState.update { current ->
            when (current) {
                null -> null
                is AdminMenuState.PlanLoaded -> AdminMenuState.PlanLoaded(
                    planId = current.planId,
                    flag = flag,
                )
                else -> current
            }
        }
    }

    /**
     * The send is launched because a rendezvous send suspends until the event is collected, and
     * callers here are not suspending.
     */
    fun sendEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun autoCreateAccount(autoCreateOptions: AutoCreateOptions) {
        // For example, BEGGINER_READY_TO_SLEEP makes both checks true, giving "yes" for
        // ready_to_sleep and "none" for has_meditated_before. ADVANCED_READY_TO_SLEEP gives "yes"
        // and "a_lot".
        val shouldBeReadyToSleep = autoCreateOptions == AutoCreateOptions.ADVANCED_READY_TO_SLEEP ||
            autoCreateOptions == AutoCreateOptions.BEGGINER_READY_TO_SLEEP
        val shouldBeBeginner = autoCreateOptions == AutoCreateOptions.BEGGINER_READY_TO_SLEEP ||
            autoCreateOptions == AutoCreateOptions.BEGGINER_NOT_READY_TO_SLEEP
        val options = hashMapOf(
            "first_name" to "Test",
            "onboarding_goal_1" to "stress",
            "onboarding_goal_2" to "sleep",
            "onboarding_goal_3" to "mood",
            "onboarding_goal_4" to "focus",
            "onboarding_goal_sleep" to "yes",
            "onboarding_goal_stress" to "yes",
            "onboarding_goal_mood" to "yes",
            "onboarding_goal_focus" to "yes",
            "how_experience_stress" to "anxious_thoughts",
            "how_often_feel_stress" to "always",
            "ready_to_sleep" to (if (shouldBeReadyToSleep) "yes" else "none"),
            "when_to_meditate" to "morning",
            "want_daily_reminder" to "no",
            "source_of_stress" to "money",
            "age" to "35",
            "age_range" to "25-44",
            "has_meditated_before" to (if (shouldBeBeginner) "none" else "a_lot"),
        )
        viewModelScope.launch {
            withContext(tatooineDispatcher) {
                // The onboarding result is handled on tatooineDispatcher. If this call throws, the
                // coroutine ends and no event is sent.
                tatooineApplication.handleOnboardingResult(OnboardingResult(options))
            }
            // The event is queued only after onboarding handling has returned, so collectors react
            // to an account that has already been created.
            sendEvent(UiEvent.AutoCreateAccount(autoCreateOptions))
        }
    }
}
