package app.navargs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.Single
import android.os.Handler
import app.analytics4.AnalyticsEventLogger
import app.holder.EventResultHolder
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.bundle.DownloadManager
import app.bundle.DownloadStatusNone as InitialDownloadState
import com.jakewharton.rxrelay3.PublishRelay
import app.mivovia.subtitle.AssetIcons
import app.session2.FavoritesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import app.daldazo.DaldaZoFragmentArgs
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.daldaZo.SingleItem
import app.bundle.AmountProgress
import app.bundle.CompletedState
import app.bundle.DownloadError
import app.bundle.FailedState
import app.bundle.FetchPriority
import app.bundle.IdleProgressState
import app.bundle.StepProgress
import app.exercise.ExerciseStartModelFactory
import kotlin.math.ceil
import kotlinx.coroutines.flow.first

/**
 * Starts a coach session once both a coach and a duration have been chosen.
 */
class CoachSessionViewModel(
    private val sessionRepository: ExerciseStartModelProvider,
    private val bundleDownloadManager: DownloadManager,
    private val exerciseDurationManager: IExerciseDurationsManager,
    val userPreferenceManager: IUserPreferencesManager,
    val favoritesHelper: FavoritesRepository,
    private val sessionManager: EventResultHolder,
    private val sleepSingleManager: ISleepSingleManager,
    private val eventTracker: AnalyticsEventLogger,
    private val tatooineHandler: Handler,
    private val progressModelProvider: Handler,
    private val exerciseStartModelFactory: ExerciseStartModelFactory)
    : ViewModel()
{
    private var downloadInProgress: Boolean = false
    private var downloadFinished: Boolean = false

    private var sessionStartJob: Job? = null

    // Each lazy returns the field after it, or a state built from the single (as the Java copy's).
    val exerciseInfoFlow by lazy { progressCompleted }
    val progressCompleted = PublishRelay.create<Any>()
    val someResultDeferred by lazy { bundleState }
    val bundleState = PublishRelay.create<Any>()
    val inProgress2 by lazy { completionState }
    val completionState = PublishRelay.create<Any>()
    // The coach picker asked for (SingleSetupViewUpdater kind 0), as the single it is for.
    val exception2 by lazy { openDaldaZoEvent.map<Any> { single } }
    val exceptionSignal = PublishRelay.create<Any>()
    val exception by lazy { MutableLiveData(single.name) }
    val anchorFlow by lazy { MutableLiveData(single.subtitle) }
    val progress by lazy { MutableLiveData(AssetIcons.singleIconResId(single, single.darkMode)) }
    val progressInfo by lazy { progressKey }
    val progressKey by lazy { MutableLiveData(single.isFavorited) }
    /** The single's favourite state, which the favourite button toggles. */
    val isFavoriteLiveData: MutableLiveData<Boolean> get() = progressKey
    val progressFlow3e by lazy { singleSelectedKeyInitial2 }
    /**
     * Starts at InitialDownloadState, so an observer gets that value at once, and onCleared puts
     * it back.
     */
    val singleSelectedKeyInitial2 = MutableLiveData<Any>(InitialDownloadState)
    val progressFlow by lazy { MutableLiveData(single.contributedSkills.map { Pair(it, AssetIcons.resourceIdFor(it.imageName)) }) }
    val progressFlow8 by lazy { MutableLiveData(single.supportedDurationsInMinutes) }
    val extractedFlowDepth by lazy { singleSelectedKeyInitial1 }
    /**
     * Has no initial value, so it stays null until a duration is posted, and startSessionIfReady
     * waits until then.
     */
    val singleSelectedKeyInitial1 = MutableLiveData<Int>()
    val someResult by lazy { someSingle2 }
    val someSingle2 = PublishRelay.create<Any>()
    val someSingle by lazy { singleSelectedKeyInitial }
    val singleSelectedKeyInitial = MutableLiveData<CoachId>()

    // The names the setup screen's handlers read these under.
    /** The coach picked for the single. */
    val coachId: MutableLiveData<CoachId> get() = singleSelectedKeyInitial
    /** The session download's state (starts at InitialDownloadState). */
    val downloadStatus: MutableLiveData<Any> get() = singleSelectedKeyInitial2
    /** The session start in flight, if any. */
    var currentSessionInfo: Job?
        get() = sessionStartJob
        set(value) {
            sessionStartJob = value
        }
    // The names SingleSetupFragment subscribes and observes these under, in the same order.
    val sessionStartEvents: Observable<Any> get() = exerciseInfoFlow
    val errorEvents: Observable<Any> get() = someResultDeferred
    val refreshEvents: Observable<Any> get() = inProgress2
    val sessionEndEvents: Observable<Any> get() = exception2
    val alertEvents: Observable<Any> get() = someResult
    val headerState: LiveData<String> get() = exception
    val coachState: LiveData<String> get() = anchorFlow
    val backgroundState: LiveData<Int> get() = progress
    val playState: LiveData<*> get() = progressFlow
    val downloadState: LiveData<Any> get() = progressFlow3e
    val loadingState: LiveData<Boolean> get() = progressInfo
    val optionsState: LiveData<CoachId> get() = someSingle
    val durations: LiveData<out List<Int>> get() = progressFlow8
    val selectedDurationIndex: LiveData<Int> get() = extractedFlowDepth
    /** The setup's requests to its screen: the coach picker, a skill's or the single's description, closing. */
    val openDaldaZoEvent = PublishRelay.create<DaldaZoFragmentArgs>()
    val showSkillDescriptionEvent = PublishRelay.create<Skill>()
    val showSingleDescriptionEvent = PublishRelay.create<Any>()
    val closeEvent: PublishRelay<Any> get() = someSingle2
    /** Asks the screen to open the session-length dialog (errorEvents). */
    val showDurationPickerEvent: PublishRelay<Any> get() = bundleState

    /** The coach picker's arguments for this single, dark when the single is. */
    fun daldaZoArguments() = DaldaZoFragmentArgs(single.darkMode, false, SingleItem(single))

    /** Set from the fragment's arguments; during onboarding the setup shows no controls. */
    var isFromOnboarding: Boolean = false
    /** An episode single is shown in its dark colours. */
    val isEpisode: Boolean get() = single.darkMode
    /** Whether the favourite (menu) icon is drawn in its dark form. */
    val isRefreshing: Boolean get() = single.darkMode

    /** Drops a start left from an earlier setup and puts the download state back to its start. */
    fun resetStateForNewSetup() {
        sessionStartJob?.cancel()
        sessionStartJob = null
        singleSelectedKeyInitial2.value = InitialDownloadState
    }

    /** Notes that the setup of the single opened, favourite or not. */
    fun ensureSingleManager() {
        Timber.d("Single setup opened: ${single.singleId}, favourite: ${single.isFavorited}")
    }

    /** Where the managers are read and written (the tatooine handler). */
    val handler: Handler get() = tatooineHandler

    /** Stores the duration picked in the dialog for the single and hands it to the setup, which may start the session. */
    fun selectDurationIndex(index: Int) {
        exerciseDurationManager.setExerciseDurationIndex(single.singleId, index)
        progressModelProvider.post {
            singleSelectedKeyInitial1.value = index
            startSessionIfReady()
        }
    }

    private var selectedSingle: Single? = null

    /**
     * Setting the single reads its saved duration index and coach on the tatooine handler and
     * posts both back on the main handler, where startSessionIfReady waits for them.
     */
    var single: Single
        get() = selectedSingle!!
        set(value) {
            selectedSingle = value
            tatooineHandler.post {
                val durationIndex = exerciseDurationManager.getExerciseDurationIndex(value.singleId)
                val coachId = userPreferenceManager.getPreferredCoachId(value.singleId)
                progressModelProvider.post {
                    singleSelectedKeyInitial1.value = durationIndex
                    singleSelectedKeyInitial.value = coachId
                }
            }
        }

    /**
     * Call this after either the duration or the coach changes. Whichever value arrives last
     * triggers the start.
     */
    fun startSessionIfReady() {
        val duration = this.singleSelectedKeyInitial1.value
        val coachId = this.singleSelectedKeyInitial.value
        // The job is kept after its coroutine ends, so a finished or failed start still counts as
        // started. Only onCleared resets it.
        val isSessionStarted = sessionStartJob != null
        // Starts only once, and only after both the coach and the duration are known
        if (!isSessionStarted && duration != null && coachId != null) {
            sessionStartJob = viewModelScope.launch {
                startCoachSession(coachId, duration)
            }
        }
    }

    /**
     * Downloads the single's bundle for the coach at once, showing its progress in the download
     * state; when it is complete, the exercise's start model (the chosen duration index and coach)
     * goes to the screen through sessionStartEvents. A failed download shows the failed state.
     */
    private suspend fun startCoachSession(coachId: CoachId, durationIndex: Int) {
        bundleDownloadManager.startDownload(single.singleId, coachId, FetchPriority.IMMEDIATE).first { event ->
            when {
                event is AmountProgress -> {
                    // The fraction becomes a percentage rounded up, e.g. 0.421 gives 43.
                    singleSelectedKeyInitial2.value = StepProgress(ceil(event.amount * 100).toInt())
                    false
                }
                event === IdleProgressState.empty -> {
                    singleSelectedKeyInitial2.value = CompletedState.instance
                    val model = exerciseStartModelFactory.create(single, durationIndex, coachId)
                    sessionRepository.exerciseStartModel = model
                    progressCompleted.accept(model)
                    true
                }
                event is DownloadError -> {
                    singleSelectedKeyInitial2.value = FailedState.instance
                    true
                }
                else -> false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a start that is still running and clears the guard that startSessionIfReady
        // checks.
        sessionStartJob?.cancel()
        sessionStartJob = null
        this.singleSelectedKeyInitial2.value = InitialDownloadState
    }
}
