/*
 * ViewModel holding the selected recommended tab and profile tab as state flows, with the profile
 * tab restored from SavedStateHandle by enum name. Construction starts two observer coroutines on
 * the injected dispatcher, and each PlanSelection is handled in its own viewModelScope coroutine.
 * loadSummary builds a SummaryState from the logged-in user's profile and progress, then passes it
 * to observeSurvey on the main dispatcher.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.utils.UITextFactory
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel

class MivoViaStore(
    private val analytics: AnalyticsTracker,
    val application: IApplication,
    private val preferences: IconResourceMaps,
    private val router: Router,
    private val resources: ResourceProvider,
    private val progressCalculator: ProtoFieldInfo,
    private val dispatcher: CoroutineScopeHolder,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val tabState = MutableStateFlow<RecommendedTab?>(null)
    private val tab = tabState.asStateFlow()
    /**
     * An unknown or missing saved name leaves the profile tab null rather than failing.
     */
    private val profileTabState = MutableStateFlow<ProfileTab?>(
        savedStateHandle.get<String>("profileTab")?.let { name ->
            ProfileTab.values().firstOrNull { it.name == name }
        }
    )
    private val profileTab = profileTabState.asStateFlow()
    private val refreshEvents = EventChannels.create<Unit>(0, 7, null)
    private val refreshFlow = refreshEvents.asFlow()
    private val cache = mutableMapOf<kotlin.collections.Map<RecommendedTab, List<SeriesSummary>>, QueryEntry<List<SeriesSummary>>>()
    private val pendingCache = mutableMapOf<kotlin.collections.Map<RecommendedTab, List<SeriesSummary>>, QueryEntry<List<SeriesSummary>>>()

    /**
     * Both observers start here and run in viewModelScope until the ViewModel is cleared.
     */
    init {
        viewModelScope.launch(dispatcher) { observeTabs() }
        viewModelScope.launch(dispatcher) { observeRefreshes() }
    }

    fun handleEvent(selection: PlanSelection) {
        viewModelScope.launch { handleSelection(selection) }
    }

    suspend fun loadSummary() {
        // Logged-out users get no summary, and the method returns without building any state.
        if (!application.isUserLoggedIn) return

        val userManager = application.userManager
        val progressManager = application.progressManager

        // Trained timestamps arrive in seconds and are scaled to milliseconds, for example 90
        // becomes 90000.
        val longsMillis =
            progressManager.offsetTrainedTimestamps
                .map { it * 1000L }
        val trainedTimestamps = DispatchWrapper(longsMillis)

        // Account creation is also in seconds; it becomes a local date in the device time zone,
        // and that date fixes the first calendar month.
        val accountCreatedLocalDate =
            Date(userManager.accountCreationDate * 1000L)
                .toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDate()

        val healthConnectSummaryState =
            SummaryState(
                UITextFactory.fromString(userManager.firstName),
                !userManager.isPro,
                Experiment2(
                    YearMonthHolder(
                        now = YearMonth.now(),
                        start = YearMonth.from(accountCreatedLocalDate),
                        end = YearMonth.now()
                    ),
                    trainedTimestamps,
                    false,
                    7
                ),
                progressManager.timeTrained,
                progressManager.currentStreakString,
                YearMonth.from(accountCreatedLocalDate),
                progressCalculator.fromProgress(progressManager, false),
                withContext(dispatcher) {
                    // Streak days and history load one after the other on the injected dispatcher,
                    // because each withContext suspends before the next constructor argument is
                    // evaluated.
                    loadStreakDays()
                },
                withContext(dispatcher) {
                    loadHistory()
                }
            )

        // Survey observation switches to the main dispatcher only after the whole state is built.
        withContext(Dispatchers.Main) {
            observeSurvey(healthConnectSummaryState)
        }
    }

    private suspend fun observeTabs() {
        TODO()
    }

    private suspend fun observeRefreshes() {
        TODO()
    }

    private suspend fun handleSelection(selection: PlanSelection) {
        TODO()
    }

    private suspend fun loadStreakDays(): List<*>? = TODO()
    private suspend fun loadHistory(): List<*>? = TODO()
    private suspend fun observeSurvey(state: SummaryState): Unit = TODO()
}
