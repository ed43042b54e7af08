/*
 * Holds the profile screen state. It builds a ProfileState from the application's user and
 * progress managers and publishes it through stateFlow. Navigation requests travel one at a time
 * through a channel exposed as monthlyData. Loading starts in init and repeats on each RESUMED on
 * tatooineDispatcher, and the final write switches to the main dispatcher. Clicks on a skill or
 * badge look up its id in trainingsByMonth or cachedResults and navigate only when the id is
 * there.
 */
package app.paywall.ui

import debugmenu.DebugMenuState
import app.analytics4.AnalyticsEventLogger
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.holder.CalendarState
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import app.experiments.ExperimentsStore
import com.dalnolix.geonosis.djinni_interfaces.Achievement
import com.dalnolix.geonosis.djinni_interfaces.Skill
import java.time.YearMonth
import java.time.ZoneOffset
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.text.HtmlTextParser
import app.state.MonthState
import app.mivovia.subtitle.ExerciseStartModelProvider
import timestamps.TrainedTimestamps
import com.dalnolix.geonosis.features.skills.skillDetail.NoneSource
import profile.ProfileUIEvent
import app.sync.DefinitionsOperations
import app.sync.ProgressOperations

class SessionHistoryViewModel(
    val eventTracker: AnalyticsEventLogger,
    val tatooineApplication: IApplication,
    val navigationHelper: ExerciseStartModelProvider,
    val progressUpdater: ProgressOperations,
    val definitionsUpdater: DefinitionsOperations,
    val adminMenuHelper: DebugMenuState,
    val historyBuilder: ProgressEntryGrouper,
    amplitudeExperimentsManager: ExperimentsStore,
    val tatooineDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The flow starts at null, so collectors see nothing until the first load for a logged-in
     * user, and readOnlyStateFlow exposes it without write access.
     */
    val stateFlow = MutableStateFlow<ProfileState?>(null)
    val readOnlyStateFlow = stateFlow.asStateFlow()

    /**
     * This is a rendezvous channel: send suspends until a collector takes the action, and
     * receiveAsFlow hands each action to only one collector, so an action is never replayed.
     */
    private val amplitudeExperiments = Channel<ProfileNavigation>()
    val monthlyData = amplitudeExperiments.receiveAsFlow()
    val trainingsByMonth = mutableMapOf<String, Skill>()
    val cachedResults = mutableMapOf<String, Achievement>()

    init {
        // The history load and collectProfileState run as separate coroutines, so neither waits
        // for the other.
        viewModelScope.launch(tatooineDispatcher) {
            loadHistory()
        }
        viewModelScope.launch(tatooineDispatcher) {
            collectProfileState()
        }
    }

    /** The profile state as the profile screen collects it. */
    val state get() = readOnlyStateFlow

    /** Each return to RESUMED reloads the profile, so progress made elsewhere shows. */
    fun onLifecycleStateChanged(state: Lifecycle.State) {
        if (state == Lifecycle.State.RESUMED) {
            // Each RESUMED launches a new load without cancelling any earlier one, so when loads
            // overlap, the last to finish sets stateFlow.
            viewModelScope.launch(tatooineDispatcher) { loadHistory() }
        }
    }

    /**
     * Settings, or a skill or badge row (looked up by its id in the maps the loads fill), opens its
     * screen. The update button and the picture have no screen of their own.
     */
    fun onUIEvent(event: ProfileUIEvent) {
        when (event) {
            ProfileUIEvent.SettingsClicked -> handleAction(NavigateToSettings)
            is ProfileUIEvent.SkillClicked -> trainingsByMonth[event.id]?.let { handleAction(NavigateToSkillDetail(it, NoneSource)) }
            is ProfileUIEvent.BadgeClicked -> cachedResults[event.id]?.let { handleAction(NavigateToBadgeDetail(it)) }
            ProfileUIEvent.UpdateClicked, ProfileUIEvent.ProfilePictureClicked -> Unit
        }
    }

    fun handleAction(action: ProfileNavigation) {
        // The send runs in a coroutine because it suspends until the action is collected, which
        // lets the caller return at once.
        viewModelScope.launch { amplitudeExperiments.send(action) }
    }

    suspend fun loadHistory() {
        val app = tatooineApplication
        // For a logged-out user, stateFlow stays as it was, which is null before any load.
        if (app.isUserLoggedIn()) {
            val userManager = app.userManager
            val progressManager = app.progressManager

            // Trained timestamps arrive in seconds and are scaled to milliseconds, so 90 becomes
            // 90000.
            val timestampMillis = TrainedTimestamps(progressManager.offsetTrainedTimestamps.map { it * 1000L })
            // The creation time, also in seconds, is read as a UTC calendar date, so the month
            // does not depend on the device zone; 86400 gives the day after the epoch.
            val trainedDates = Date(userManager.accountCreationDate * 1000L).toInstant()
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
            val displayedName = HtmlTextParser.parse(userManager.firstName)
            userManager.isPro()
            val isUpdateAppNeeded = false
            // The history entries, then the skills, then the badges are computed in sequence
            // before the state object exists.
            val profileState = ProfileState(
                userName = displayedName,
                showUpdateButton = isUpdateAppNeeded,
                calendarState = CalendarState(MonthState(YearMonth.now()), timestampMillis),
                timeTrained = progressManager.timeTrained,
                dailyStreak = progressManager.currentStreakString,
                accountCreationMonth = YearMonth.from(trainedDates),
                sessionHistoryItems = historyBuilder.loadProgressEntries(progressManager, false),
                skills = withContext(tatooineDispatcher) {
                    extractSkills()
                },
                badges = withContext(tatooineDispatcher) {
                    extractAchievements()
                }
            )
            // The new state is written on the main dispatcher and replaces the previous one whole.
            withContext(Dispatchers.Main) {
                stateFlow.value = profileState
            }
        }
    }
}
