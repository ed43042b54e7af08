/*
 * Backs an admin menu by exposing a menu state snapshot, an optional plan state and a stream of
 * one-shot account events for the UI to collect. The snapshot is assembled once at construction
 * from the app, shared preferences, build config and the experiments client. Init then refreshes
 * its login flag on tatooineDispatcher. Actions reach the UI by being sent through a rendezvous
 * channel from viewModelScope. The sync entry points first mark an unlock-plan state as loading,
 * then start the backend sync flow.
 */
package admin.menu

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppConfig
import app.core.Environment
import app.experiments.ExperimentsManager
import app.firebase.core.AppUtils
import app.purchases.PurchaseManager
import app.session2.SessionUpdaters
import app.session2.TimeHelper
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions
import debugmenu.DebugMenuState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.format.DateTimeFormatter

class OnboardingViewModel(
        val tatooineApplication: IApplication,
        private val adminMenuHelper: DebugMenuState,
        private val backendSynchronizer: SessionUpdaters,
        private val sessionManager: TimeHelper,
        private val remoteConfig: TimeHelper,
        private val purchaseManager: PurchaseManager,
        private val moaiEventsHelper: EventFlowHolder,
        amplitudeExperiments: ExperimentsManager,
        private val sharedPreferences: SharedPreferences,
        private val tatooineDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Stays null until something outside this class sets it; setLoading leaves a null state
     * untouched.
     */
    val planState: MutableStateFlow<AnalyticsState?> = MutableStateFlow(null)
    val planStateFlow = planState.asStateFlow()

    private val isoDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

    /**
     * Construction fails with IllegalStateException if the experiments client has no user provider
     * yet or its user has no device id. The client must therefore be set up before this view model
     * is created.
     */
    private val onboardingState =
            MutableStateFlow(
                    AdminMenuState(
                            isLoggedIn = tatooineApplication.isUserLoggedIn(),
                            analyticsLoggerLevel = AnalyticsLoggerLevel.DISABLED,
                            bypassHadFirstTrial = false,
                            bypassHadRetrial = false,
                            showDownloadsOverlay = false,
                            currentEnv =
                                    adminMenuHelper.sharedPreferences.getString("api_env", null)?.let {
                                        Environment.valueOf(it)
                                    },
                            defaultEnv = AppConfig.ENVIRONMENT,
                            isDebugBuild = AppConfig.ENVIRONMENT == Environment.STAGING,
                            deviceId =
                                    (amplitudeExperiments.amplitudeClient.userProvider
                                                    ?: error(
                                                            "Trying to get the deviceId but the experiments client wasn't initialized yet"
                                                    ))
                                            .getUser()
                                            .deviceId
                                            ?: error(
                                                    "Trying to get the deviceId but it wasn't set"
                                            ),
                            userId = AppUtils.getUserId(sharedPreferences)?.toString()
                                            ?: "anonymous",
                    )
            )
    val onboardingStateFlow = onboardingState.asStateFlow()

    /**
     * Channel() is a rendezvous channel: each send suspends until a collector takes the event.
     * receiveAsFlow hands each event to exactly one collector, so events are not replayed.
     */
    private val eventChannel: Channel<AccountEvent> = Channel()
    val eventFlow: Flow<AccountEvent> = eventChannel.receiveAsFlow()

    /**
     * The constructor reads isLoggedIn synchronously; this block re-reads it on tatooineDispatcher
     * and overwrites the flag once done.
     */
    init {
        viewModelScope.launch {
            val isUserLoggedIn =
                    withContext(tatooineDispatcher) { tatooineApplication.isUserLoggedIn() }
            onboardingState.update { it.copy(isLoggedIn = isUserLoggedIn) }
        }
    }

    /**
     * The loading flag is set on tatooineDispatcher; the sync flow starts after that, back on the
     * caller's context. (The debug build also unlocked the plan's sessions here; that is left out.)
     */
    suspend fun syncBackendAndNavigate() {
        withContext(tatooineDispatcher) {
            setLoading(true)
        }

        backendSynchronizer.createSyncFlow().subscribe()
    }

    /**
     * Runs the same two steps as syncBackendAndNavigate, in the same order.
     */
    suspend fun loginAndNavigate(planId: String) {
        withContext(tatooineDispatcher) {
            setLoading(true)
        }

        backendSynchronizer.createSyncFlow().subscribe()
    }

    /**
     * Only an UnlockPlanSesssions state is rebuilt, keeping its planId. For example,
     * UnlockPlanSesssions(["a"], false) with loading true becomes UnlockPlanSesssions(["a"],
     * true).
     */
    private fun setLoading(loading: Boolean) {
        planState.update {
            when (it) {
                null -> null
                is UnlockPlanSesssions -> {
                    UnlockPlanSesssions(planId = it.planId, loading = loading)
                }
                // Any other state is kept as it is
                else -> it
            }
        }
    }

    /**
     * Builds a fixed set of onboarding answers for a test account, varying only two of them by
     * option.
     */
    fun onAutoCreateAccount(options: AutoCreateOptions) {
        // Either READY_TO_SLEEP option sets ready_to_sleep to "yes"; every other option gives
        // "none".
        val shouldUnlockAdvancedPlan =
                options == AutoCreateOptions.ADVANCED_READY_TO_SLEEP ||
                        options == AutoCreateOptions.BEGGINER_READY_TO_SLEEP
        // Either BEGGINER option sets has_meditated_before to "none", and every other option gives
        // "a_lot". So BEGGINER_NOT_READY_TO_SLEEP yields "none" for both answers.
        val isBeggnier =
                options == AutoCreateOptions.BEGGINER_READY_TO_SLEEP ||
                        options == AutoCreateOptions.BEGGINER_NOT_READY_TO_SLEEP

        val properties =
                hashMapOf(
                        "onboarding_goal_3" to "mood",
                        "how_experience_stress" to "anxious_thoughts",
                        "has_meditated_before" to if (isBeggnier) "none" else "a_lot",
                        "onboarding_goal_sleep" to "yes",
                        "onboarding_goal_focus" to "yes",
                        "onboarding_goal_4" to "focus",
                        "first_name" to "Test",
                        "when_to_meditate" to "morning",
                        "age" to "35",
                        "onboarding_goal_2" to "sleep",
                        "onboarding_goal_stress" to "yes",
                        "how_often_feel_stress" to "always",
                        "source_of_stress" to "money",
                        "age_range" to "25-44",
                        "onboarding_goal_1" to "stress",
                        "want_daily_reminder" to "no",
                        "onboarding_goal_mood" to "yes",
                        "ready_to_sleep" to if (shouldUnlockAdvancedPlan) "yes" else "none",
                )

        // Launched because send on the rendezvous channel suspends until the UI collects the
        // event.
        viewModelScope.launch { autoCreateAccount(options, properties) }
    }

    /**
     * Forwards UI actions into the same one-shot event stream that eventFlow exposes.
     */
    fun handleAction(event: AccountEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    /**
     * Wraps the option and answers into one AutoCreateAccount event for the collector to act on.
     */
    private suspend fun autoCreateAccount(
            options: AutoCreateOptions,
            properties: HashMap<String, String>,
    ) {
        eventChannel.send(AutoCreateAccount(options, properties))
    }
}
