package com.dalnolix.geonosis.features.home.exercise_setup

import android.content.res.Configuration
import android.graphics.RectF
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import app.session2.PlanWrapper
import app.session2.SingleWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bundle.FetchPriority
import app.bundle.IdleProgressState
import app.exercise.setup.Coach
import unnamed.DefaultStartConfigurator
import app.mivovia.subtitle.AssetIcons as ExerciseCardHelper
import app.session2.ExerciseWrapper as ExerciseEntry
import app.exercise.setup.ExerciseSetupState as ExerciseItem
import app.mivovia.subtitle.PlanLottieFiles as ExerciseResources
import unnamed.ExerciseSetupAction
import app.exercise.setup.ExerciseSetupAction2 as ExerciseSetupEffect
import app.exercise.setup.ExerciseSetupState2 as ExerciseSetupState
import app.experiments.ExperimentsStore as FeatureFlags
import app.bundle.DownloadError
import app.exercise.ExerciseStartModelFactory
import app.exercise.setup.BeginExercise
import app.bundle.DownloadManager as IoDispatcherProvider
import app.exercise.setup.Duration
import app.exercise.setup.DurationSelection
import app.exercise.setup.NoDuration
import app.mivovia.subtitle.StringResource
import app.mivovia.subtitle.UITextComposite
import app.session2.durationMinutes
import app.holder.DispatchHolder as LocaleContextProvider
import com.dalnolix.geonosis.R
import logging.Logger
import app.ui3.ExerciseLockPolicy as MainDispatcherProvider
import kotlinx.coroutines.flow.SharingStarted
import app.exercise.setup.PlanViewState as PlanItem
import app.session2.PlanItemBuilder as PlanLoader
import app.holder.EventResultHolder as PlanRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import app.purchases.PurchaseManager
import app.parcel.ProStatus
import kotlinx.coroutines.flow.map
import app.analytics4.AnalyticsEventLogger
import unnamed.SessionStartConfigurator
import app.exercise.setup.ShowDaldaZo as ShowInfoEffect
import app.exercise.setup.ShowDurationPicker as ShowOptionsEffect
import app.exercise.setup.OfSingle as SingleItem
import unnamed.StartConfigurator
import app.session2.FavoritesRepository as TrackingService
import app.session2.SingleRepository as UserStore

class ExerciseSetupViewModel(
    internal val analyticsEventLogger: AnalyticsEventLogger,
    val ioDispatcher: IoDispatcherProvider,
    exerciseResources: ExerciseResources,
    private val exerciseCardHelper: ExerciseCardHelper,
    private val userPreferencesManager: IUserPreferencesManager,
    private val exerciseDurationsManager: IExerciseDurationsManager,
    private val planRepository: PlanRepository,
    private val trackingService: TrackingService,
    val sleepSingleManager: ISleepSingleManager,
    private val mainDispatcher: MainDispatcherProvider,
    val application: IApplication,
    val userStore: UserStore,
    featureFlags: FeatureFlags,
    val planLoader: PlanLoader,
    val purchaseManager: PurchaseManager,
    private val localeContextProvider: LocaleContextProvider,
    val backgroundContext: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Stays null until the first load completes. Actions check for null and do nothing before
     * that.
     */
    val uiState = MutableStateFlow<ExerciseSetupState?>(null)
    val uiStateFlow: StateFlow<ExerciseSetupState?> = uiState.asStateFlow()

    val busyState = MutableStateFlow(false)
    val busyStateFlow: StateFlow<Boolean> = busyState.asStateFlow()

    private val navigationPending = MutableStateFlow(false)
    val navigationPendingFlow: StateFlow<Boolean> = navigationPending.asStateFlow()

    /**
     * Channel() is a rendezvous channel, so each send waits until a collector takes the effect.
     * receiveAsFlow hands each effect to exactly one collector, once.
     */
    private val eventChannel = Channel<ExerciseSetupEffect>()
    val eventFlow: Flow<ExerciseSetupEffect> = eventChannel.receiveAsFlow()

    var autoStartHandled = false
    private var exerciseStarted = false
    private var selectedSessionIndex = 0
    private var pendingAutoStart = false
    private var navData: ExerciseSetupNavData? = null
    var isInitialized = false
    private var exerciseJob: Job? = null

    /** The page that this screen's analytics events name. */
    val eventContext = "exercise_setup"

    /** The screen's state; an empty one (loading, nothing set up) until the first load completes. */
    val state: StateFlow<ExerciseSetupState> =
        uiState.map { it ?: ExerciseSetupState() }.stateIn(viewModelScope, SharingStarted.Eagerly, ExerciseSetupState())

    /** The duration and coach selected for the exercise, which the screen lists to be changed. */
    val allPreferences: StateFlow<List<DurationSelection>> =
        uiState.map { listOfNotNull(it?.exercise?.getDuration(), it?.exercise?.getDurationSelection()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Id of the plan or single set up here; empty before initialize and for recommended items. */
    val exerciseId: String
        get() = when (val data = navData) {
            is ExerciseSetupNavData.OfPlan -> data.plan.planId
            is ExerciseSetupNavData.OfSingle -> data.single.singleId
            else -> ""
        }

    /** The lock status the wrapper of this exercise carries; recommended items are unlocked. */
    val exerciseTier: ProStatus
        get() = when (val data = navData) {
            is ExerciseSetupNavData.OfPlan -> data.plan.availability
            is ExerciseSetupNavData.OfSingle -> data.single.availability
            else -> ProStatus.UNLOCKED
        }

    /** Whether the user has the pro subscription, from the purchase manager. */
    val accessState: Flow<AccessState> =
        purchaseManager.getProStatusFlow().map { if (it) AccessState.SUBSCRIBED else AccessState.FREE }

    suspend fun syncSoftPaywall() = purchaseManager.syncPurchaseStatus()

    /**
     * Loads the setup again for the current nav data, e.g. after the coach changed. With
     * differentPlanCheck the load is skipped while an exercise is already loaded.
     */
    fun reload(differentPlanCheck: Boolean, source: ReloadSource) {
        val data = navData ?: return
        if (differentPlanCheck && uiState.value?.exercise != null) return
        Logger.log("[EXERCISE_SETUP] reload from $source")
        viewModelScope.launch { loadExerciseSetup(data) }
    }

    fun initialize(data: ExerciseSetupNavData) {
        navData = data
        // navData is replaced on every call, but loading runs only while no state exists. A
        // recreated screen keeps the loaded state and still sees the latest nav data.
        if (uiState.value != null) return
        viewModelScope.launch { loadExerciseSetup(data) }
    }

    fun onScreenLoaded() {
        viewModelScope.launch { refresh() }
    }

    fun handleAction(action: ExerciseSetupAction) {
        when (action) {
            ExerciseSetupAction.StartClicked -> {
                val currentData = navData
                // Auto start uses the nav data directly, so it works before uiState has loaded.
                // Recommended items skip this and use the loaded exercise.
                if (currentData != null && currentData.autoStart && !autoStartHandled) {
                    when (currentData) {
                        is ExerciseSetupNavData.OfPlan -> {
                            startPlanExercise(currentData.plan.plan, DefaultStartConfigurator(24))
                            return
                        }

                        is ExerciseSetupNavData.OfSingle -> {
                            startSingleExercise(currentData.single.single)
                            return
                        }

                        // Recommended items fall through to the currently loaded exercise
                        is ExerciseSetupNavData.RecommendedItem -> Unit
                    }
                }
                val wrapper = uiState.value
                when (val item = wrapper?.exercise) {
                    is PlanItem -> {
                        startPlanExercise(item.plan.plan, DefaultStartConfigurator(25))
                        return
                    }

                    is SingleItem -> {
                        startSingleExercise(item.single.single)
                        return
                    }

                    // Nothing is loaded yet, so the click is ignored.
                    null -> return
                }
            }

            ExerciseSetupAction.OptionsClicked -> {
                // Once an exercise has started, options, info and session taps are ignored until
                // resetExerciseState clears the flag.
                if (exerciseStarted) return
                val wrapper = uiState.value ?: return
                emitEffect(ShowOptionsEffect(wrapper.exercise ?: return))
            }

            ExerciseSetupAction.InfoClicked -> {
                if (exerciseStarted) return
                val wrapper = uiState.value ?: return
                emitEffect(ShowInfoEffect(wrapper.exercise ?: return))
            }

            is ExerciseSetupAction.SessionSelected -> {
                if (exerciseStarted) return
                val wrapper = uiState.value ?: return
                val planWrapper = (wrapper.exercise as? PlanItem)?.plan ?: return
                val plan = planWrapper.plan
                // The index must lie within plan.sessions.
                val session = plan.sessions[action.index]
                startPlanExercise(plan, SessionStartConfigurator(session.getSessionId(), 9))
            }

            ExerciseSetupAction.RetryClicked -> {
                viewModelScope.launch { refresh() }
            }

            ExerciseSetupAction.LoadingDismissed -> {
                uiState.update { it?.copy(isLoading = false) }
            }
        }
    }

    fun startPlanExercise(plan: Plan, configurator: StartConfigurator) {
        viewModelScope.launch { startPlan(configurator, plan) }
    }

    fun startSingleExercise(single: Single) {
        viewModelScope.launch { startSingle(single) }
    }

    fun awaitDownloadAndBeginExercise(model: ExerciseStartModel) {
        // A second call while exerciseJob is running is ignored, so repeated taps never start
        // parallel downloads; a job that finished before it was stored does not block later starts.
        if (exerciseJob?.isActive == true) return
        exerciseStarted = true
        val exerciseModel = model.exerciseModel.exerciseId
        // Hides the loading overlay before the wait for the download begins.
        uiState.update { it?.copy(isLoading = false) }
        Logger.log("[WIDGET_DOWNLOAD_DEBUG] awaitDownloadAndBeginExercise [${Thread.currentThread().name}]")
        // The download is awaited on Dispatchers.IO so that waiting does not block the main thread.
        exerciseJob = viewModelScope.launch(
            block = { awaitDownload(exerciseModel, model) }
        )
    }

    suspend fun withExerciseSettings(exercise: ExerciseEntry, item: ExerciseItem?): ExerciseItem? {
        // A null item returns at once, without loading any settings.
        if (item == null) return null
        // Options are loaded on backgroundContext, keeping that work off the caller's dispatcher.
        val durationSettings = withContext(backgroundContext) { durationSelection(exercise) }
        val coachSettings = withContext(backgroundContext) { coachSelection(exercise) }
        return when (item) {
            is PlanItem -> item.copy(duration = durationSettings, coach = coachSettings)
            is SingleItem -> item.copy(duration = durationSettings, coach = coachSettings)
            else -> item
        }
    }

    suspend fun updatePlanState(plan: Plan) {
        val wrapper = planLoader.loadPlanItem(plan)
        // Only a loaded PlanItem is replaced. Null state or a SingleItem is left as it is.
        uiState.update { state ->
            val item = state?.exercise as? PlanItem
            if (item != null) state.copy(exercise = item.copy(plan = wrapper)) else state
        }
        // Reset runs after the state update, so the flags clear only once the refreshed plan is in
        // place.
        resetExerciseState()
    }

    fun resetExerciseState() {
        autoStartHandled = true
        exerciseStarted = false
        navigationPending.update { false }
        // Any dialog is dropped. The loading flag stays on only while no exercise has been loaded.
        uiState.update { it?.copy(dialog = null, isLoading = it.exercise == null) }
    }

    fun emitEffect(effect: ExerciseSetupEffect) {
        // The send is launched so that callers never suspend while no collector is active.
        viewModelScope.launch { eventChannel.send(effect) }
    }

    fun selectCoach(id: CoachId) {
        // The coach is shown as picked at once; the preference is saved on backgroundContext.
        val coach = Coach(id)
        viewModelScope.launch { saveCoach(id, coach) }
    }

    /**
     * Loads the plan or single of [nav] (a recommended item is the daily plan session, or else the
     * daily pick single), logs that its details were seen, and sets it up with its stored duration
     * and preferred coach. A plan is read from the core again, so a reload shows its progress. An
     * auto start runs once, after the first load.
     */
    private suspend fun loadExerciseSetup(nav: ExerciseSetupNavData) {
        val firstLoad = !isInitialized
        val exercise: ExerciseEntry = when (nav) {
            is ExerciseSetupNavData.OfPlan -> planLoader.loadPlanItem(application.planManager.getPlan(nav.plan.planId) ?: nav.plan.plan)
            is ExerciseSetupNavData.OfSingle -> userStore.buildSingleWrapper(nav.single.single)
            is ExerciseSetupNavData.RecommendedItem -> {
                val recommendations = application.dailyRecommendationManager
                if (recommendations.hasPlanRecommendation()) {
                    planLoader.loadPlanItem(recommendations.planForDailySession)
                } else {
                    userStore.buildSingleWrapper(recommendations.singleForDailyPick)
                }
            }
        }
        when (exercise) {
            is PlanWrapper -> analyticsEventLogger.logPlanDetailsSeen(exercise.plan, nav.source)
            // A single of the sleep categories is logged as a sleep detail view.
            is SingleWrapper -> if (sleepSingleManager.hardcodedSleepCategories.any { exercise.singleId in it.singles }) {
                analyticsEventLogger.logSleepDetailsSeen(exercise.single, nav.source)
            } else {
                analyticsEventLogger.logSingleDetailsSeen(exercise.single, nav.source)
            }
        }
        val item: ExerciseItem = when (exercise) {
            is PlanWrapper -> PlanItem(
                exercise, exercise.contentCardRes, exercise.darkContentCardRes, null, NoDuration.INSTANCE,
                exercise.longDescription, exercise.availability
            )
            is SingleWrapper -> SingleItem(
                exercise, exercise.contentCardRes, exercise.darkContentCardRes, null, NoDuration.INSTANCE,
                exercise.longDescription, exercise.availability
            )
        }
        uiState.value = ExerciseSetupState(exercise = withExerciseSettings(exercise, item), isLoading = false)
        isInitialized = true
        if (firstLoad && nav.autoStart && !autoStartHandled) {
            handleAction(ExerciseSetupAction.StartClicked)
            autoStartHandled = true
        }
    }

    /**
     * Loads the setup again for the nav data (the screen shown again after the exercise, or a
     * retry), then clears the started flags so the exercise can be started again.
     */
    private suspend fun refresh() {
        val data = navData ?: return
        loadExerciseSetup(data)
        resetExerciseState()
    }

    /**
     * Starts the session the configurator picks, with the duration stored for it and the preferred
     * coach. Locked content, while the user has no subscription, opens the upsell instead.
     */
    private suspend fun startPlan(configurator: StartConfigurator, plan: Plan) {
        if (mainDispatcher.lockStateFor(plan, purchaseManager.isProUser()) == ProStatus.LOCKED) {
            emitEffect(app.exercise.setup.ExerciseSetupAction.SECOND)
            return
        }
        val model = withContext(backgroundContext) {
            val session = configurator.session(plan)
            ExerciseStartModelFactory(application.progressManager).create(
                plan, session, exerciseDurationsManager.getExerciseDurationIndex(session.sessionId),
                userPreferencesManager.getPreferredCoachId(session.sessionId)
            )
        }
        awaitDownloadAndBeginExercise(model)
    }

    private suspend fun startSingle(single: Single) {
        if (mainDispatcher.lockStateFor(single, purchaseManager.isProUser()) == ProStatus.LOCKED) {
            emitEffect(app.exercise.setup.ExerciseSetupAction.SECOND)
            return
        }
        val model = withContext(backgroundContext) {
            ExerciseStartModelFactory(application.progressManager).create(
                single, exerciseDurationsManager.getExerciseDurationIndex(single.singleId),
                userPreferencesManager.getPreferredCoachId(single.singleId)
            )
        }
        awaitDownloadAndBeginExercise(model)
    }

    /**
     * Queues the exercise's bundle at immediate priority and waits for it: once it is in place (the
     * download's empty state) the exercise begins; a failed download clears the started state, so
     * the exercise can be started again.
     */
    private suspend fun awaitDownload(exerciseId: String, model: ExerciseStartModel) {
        val result = withContext(Dispatchers.IO) {
            ioDispatcher.startDownload(exerciseId, model.selectedCoachId, FetchPriority.IMMEDIATE)
                .first { it == IdleProgressState.empty || it is DownloadError }
        }
        exerciseJob = null
        if (result == IdleProgressState.empty) {
            eventChannel.send(BeginExercise(model))
        } else {
            resetExerciseState()
        }
    }

    /** The duration stored for the exercise (for a plan, its current session's), as the screen shows it. */
    private fun durationSelection(exercise: ExerciseEntry): DurationSelection {
        val minutes = when (exercise) {
            is PlanWrapper -> exercise.plan.currentSession.let {
                it.supportedDurationsInMinutes[exerciseDurationsManager.getExerciseDurationIndex(it.sessionId)]
            }
            is SingleWrapper -> exerciseDurationsManager.durationMinutes(exercise.single)
        }
        return Duration(UITextComposite(listOf(StringResource(R.string.GENERAL_TIME_MINUTE_1I, listOf(minutes.toString())))))
    }

    /** The coach preferred for the exercise; none when it is offered in one voice only. */
    private fun coachSelection(exercise: ExerciseEntry): DurationSelection? {
        val (exerciseId, voices) = when (exercise) {
            is PlanWrapper -> exercise.plan.currentSession.let { it.sessionId to it.supportedVoices }
            is SingleWrapper -> exercise.singleId to exercise.single.supportedVoices
        }
        return if (voices.size > 1) Coach(userPreferencesManager.getPreferredCoachId(exerciseId)) else null
    }

    /** Stores the duration picked in the duration picker for the exercise set up, and shows it. */
    suspend fun onDialogOptionSelected(which: Int) {
        val exercise: ExerciseEntry = when (val item = uiState.value?.exercise) {
            is PlanItem -> item.plan
            is SingleItem -> item.single
            else -> return
        }
        val duration = withContext(backgroundContext) {
            val exerciseId = when (exercise) {
                is PlanWrapper -> exercise.plan.currentSession.sessionId
                is SingleWrapper -> exercise.singleId
            }
            exerciseDurationsManager.setExerciseDurationIndex(exerciseId, which)
            durationSelection(exercise)
        }
        uiState.update { state ->
            when (val item = state?.exercise) {
                is PlanItem -> state.copy(exercise = item.copy(duration = duration))
                is SingleItem -> state.copy(exercise = item.copy(duration = duration))
                else -> state
            }
        }
    }

    private suspend fun saveCoach(id: CoachId, coach: Coach) {
        withContext(backgroundContext) { userPreferencesManager.setPreferredCoachId(id) }
        uiState.update { state ->
            when (val item = state?.exercise) {
                is PlanItem -> state.copy(exercise = item.copy(coach = coach))
                is SingleItem -> state.copy(exercise = item.copy(coach = coach))
                else -> state
            }
        }
    }
}

enum class AccessState { SUBSCRIBED, FREE }

enum class ReloadSource { COACH_CHANGE, DURATION_CHANGE }

/** A locked exercise needs the upgrade while the user has no subscription. */
fun ProStatus.requiresUpgrade(access: AccessState) = this == ProStatus.LOCKED && access == AccessState.FREE
