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
import com.dalnolix.geonosis.utils.dynamicText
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
import unnamed.AwaitDownloadBlock
import unnamed.CardStyle
import app.exercise.setup.Coach
import unnamed.DefaultStartConfigurator
import unnamed.ExerciseCardHelper
import unnamed.ExerciseEntry
import unnamed.ExerciseItem
import unnamed.ExerciseResources
import app.exercise.setup.ExerciseSetupAction
import unnamed.ExerciseSetupEffect
import app.exercise.setup.ExerciseSetupState
import app.experiments.ExperimentsStore as FeatureFlags
import unnamed.HeroCardContent
import unnamed.HeroCardMapper
import unnamed.HeroTransitionModel
import unnamed.IoDispatcherProvider
import unnamed.LegacyCardModel
import unnamed.LegacyCardTransitionModel
import unnamed.LegacyPlanCard
import unnamed.LegacySingleCard
import unnamed.LoadArtworkBlock
import unnamed.LoadExerciseOptionsBlock
import unnamed.LocaleContextProvider
import unnamed.LockState
import logging.Logger
import unnamed.MainDispatcherProvider
import unnamed.PlanHeroCard
import unnamed.PlanItem
import unnamed.PlanLoader
import unnamed.PlanRepository
import unnamed.PlanSmallCard
import unnamed.RefreshBlock
import unnamed.RelativeDay
import app.purchases.PurchaseManager
import app.parcel.ProStatus
import kotlinx.coroutines.flow.map
import unnamed.SelectCoachBlock
import unnamed.SendEffectBlock
import app.analytics4.AnalyticsEventLogger
import unnamed.SessionStartConfigurator
import unnamed.ShowInfoEffect
import unnamed.ShowOptionsEffect
import unnamed.SingleHeroCard
import unnamed.SingleItem
import unnamed.SingleSmallCard
import unnamed.SmallCardModel
import unnamed.SmallCardTransitionModel
import unnamed.StartConfigurator
import unnamed.StartPlanBlock
import unnamed.StartSingleBlock
import unnamed.TrackingService
import unnamed.UserStore
import unnamed.formatSubtitle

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

    val state: StateFlow<ExerciseSetupState?> get() = uiStateFlow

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
        viewModelScope.launch(block = RefreshBlock(this, null, 0))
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
                        startPlanExercise(item.wrapper.plan, DefaultStartConfigurator(25))
                        return
                    }

                    is SingleItem -> {
                        startSingleExercise(item.wrapper.single)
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
                emitEffect(ShowOptionsEffect(wrapper))
            }

            ExerciseSetupAction.InfoClicked -> {
                if (exerciseStarted) return
                val wrapper = uiState.value ?: return
                emitEffect(ShowInfoEffect(wrapper))
            }

            is ExerciseSetupAction.SessionSelected -> {
                if (exerciseStarted) return
                val wrapper = uiState.value ?: return
                val planWrapper = (wrapper.exercise as? PlanItem)?.wrapper ?: return
                val plan = planWrapper.plan
                // The index must lie within plan.sessions.
                val session = plan.sessions[action.index]
                startPlanExercise(plan, SessionStartConfigurator(session.getSessionId(), 9))
            }

            ExerciseSetupAction.RetryClicked -> {
                viewModelScope.launch(block = RefreshBlock(this, null, 1))
            }

            ExerciseSetupAction.LoadingDismissed -> {
                uiState.update { it?.copy(isLoading = false) }
            }
        }
    }

    fun startPlanExercise(plan: Plan, configurator: StartConfigurator) {
        viewModelScope.launch(block = StartPlanBlock(this, configurator, plan, null))
    }

    fun startSingleExercise(single: Single) {
        viewModelScope.launch(block = StartSingleBlock(this, single, null))
    }

    fun awaitDownloadAndBeginExercise(model: ExerciseStartModel) {
        // A second call while exerciseJob is set is ignored, so repeated taps never start parallel
        // downloads.
        if (exerciseJob != null) return
        exerciseStarted = true
        val exerciseModel = model.exerciseModel.exerciseId
        // Hides the loading overlay before the wait for the download begins.
        uiState.update { it?.copy(isLoading = false) }
        Logger.log("[WIDGET_DOWNLOAD_DEBUG] awaitDownloadAndBeginExercise [${Thread.currentThread().name}]")
        // Runs on Dispatchers.IO so that waiting for the download does not block the main thread.
        exerciseJob = viewModelScope.launch(
            Dispatchers.IO,
            block = AwaitDownloadBlock(this, exerciseModel, model, null, 4)
        )
    }

    suspend fun buildTransitionModel(exercise: ExerciseEntry, data: TransitionData): Any? {
        // The fallback transition has no card to animate, so it yields null.
        if (data == FallbackTransition) return null
        val hero = when (data) {
            is HeroTransition -> data

            is SmallCardTransition -> {
                val card: SmallCardModel = when (exercise) {
                    is PlanWrapper -> {
                        val title = exercise.title
                        val imageRes = exercise.imageRes
                        val isLocked = exercise.isLocked
                        // The subtitle is worded relative to today.
                        val subtitle = dynamicText(formatSubtitle(exercise.subtitleInfo, RelativeDay.TODAY))
                        val accentColor = exercise.accentColor
                        PlanSmallCard(exercise, false, imageRes, accentColor, title, subtitle, isLocked, 10)
                    }

                    is SingleWrapper -> {
                        val title = exercise.title
                        val imageRes = exercise.imageRes
                        val isLocked = exercise.isLocked
                        val subtitle = dynamicText(formatSubtitle(exercise.subtitleInfo, RelativeDay.TODAY))
                        // Single cards get empty extra text.
                        val emptyText = dynamicText("")
                        val accentColor = exercise.accentColor
                        SingleSmallCard(
                            exercise, false, imageRes, accentColor, subtitle, title, isLocked, 10,
                            emptyText, CardStyle.STANDARD
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return SmallCardTransitionModel(data.bounds, card)
            }

            is LegacySmallCardTransition -> {
                val card: LegacyCardModel = when (exercise) {
                    is PlanWrapper -> {
                        val title = exercise.title
                        val imageRes = exercise.imageRes
                        val hasLabel = exercise.label.isNotBlank()
                        val isLocked = exercise.isLocked
                        val progress = exercise.progress
                        val accentColor = exercise.accentColor
                        LegacyPlanCard(hasLabel, imageRes, title, isLocked, accentColor, progress, exercise)
                        LegacyPlanCard(false, imageRes, title, isLocked, accentColor, progress, exercise)
                    }

                    is SingleWrapper -> {
                        val hasLabel = exercise.label.isNotBlank()
                        val imageRes = exercise.imageRes
                        val accentColor = exercise.accentColor
                        val title = exercise.title
                        val isLocked = exercise.isLocked
                        LegacySingleCard(hasLabel, imageRes, title, isLocked, accentColor, exercise)
                        LegacySingleCard(false, imageRes, title, isLocked, accentColor, exercise)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return LegacyCardTransitionModel(data.bounds, card)
            }

            else -> throw NoWhenBranchMatchedException()
        }

        val lockState = hero.lockState
        val content: HeroCardContent = when (exercise) {
            is PlanWrapper -> {
                // A hero without a lock state is shown as unlocked.
                val planLockState = lockState ?: LockState.UNLOCKED
                val accentRes = ExerciseResources.resourceIdFor(exercise.exerciseId)
                val plan = exercise.plan
                val planId = plan.planId
                val artworkRes = ExerciseResources.resourceIdFor(planId)
                // Resolve the artwork in a context that follows the user's dark-mode preference
                val provider = localeContextProvider
                val baseContext = provider.context
                val darkMode = provider.darkMode.get()
                // Works on a copy so that the shared base context's configuration is never
                // changed.
                val configuration = Configuration(baseContext.resources.configuration)
                // Clears only the night bits and keeps the other uiMode bits. For example, 0x11
                // (TYPE_NORMAL plus NIGHT_NO) with dark mode on becomes 0x01 or 0x20 = 0x21. The
                // `and` and `or` infix calls bind left to right, so the mask is applied before the
                // new night bit is added.
                configuration.uiMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or
                    (if (darkMode) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO)
                val themedContext = baseContext.createConfigurationContext(configuration)
                // Artwork is loaded through the themed context, so it follows the user's dark-mode
                // setting rather than the system one.
                val artwork = withContext(provider.dispatcher, LoadArtworkBlock(themedContext, artworkRes, null, 2))
                // Both light and dark images are resolved so the card can switch themes without
                // another lookup.
                val lightImage = ExerciseCardHelper.planImage(exercise.plan, false)
                val darkImage = ExerciseCardHelper.planImage(exercise.plan, true)
                val progress = exercise.progress
                // The zero-based index is turned into a one-based label. Index 0 of 5 sessions
                // gives "1 of 5".
                val sessionNumber = plan.currentSessionIndex + 1
                val sessionCount = plan.sessions.size
                PlanHeroCard(
                    exercise, progress, sessionNumber, sessionCount, exercise.title, planLockState,
                    lightImage, accentRes, darkImage, artwork
                )
            }

            is SingleWrapper -> {
                val single = exercise.single
                val singleLockState = lockState ?: LockState.UNLOCKED
                val lightImage = ExerciseCardHelper.singleImage(single, false)
                val darkImage = ExerciseCardHelper.singleImage(single, true)
                // A missing subtitle is shown as empty text.
                val subtitle = hero.subtitle ?: ""
                SingleHeroCard(exercise, exercise.title, subtitle, singleLockState, lightImage, darkImage)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Missing bounds fall back to an all-zero rectangle.
        return HeroTransitionModel(hero.bounds ?: RectF(), HeroCardMapper.map(content))
    }

    suspend fun withExerciseSettings(exercise: ExerciseEntry, item: ExerciseItem?): ExerciseItem? {
        // A null item returns at once, without loading any settings.
        if (item == null) return null
        // Options are loaded on backgroundContext, keeping that work off the caller's dispatcher.
        val durationSettings = withContext(backgroundContext, LoadExerciseOptionsBlock(this, exercise, null))
        val coachSettings = withContext(backgroundContext, LoadExerciseOptionsBlock(exercise, this, null))
        return when (item) {
            is PlanItem -> item.copy(durationSettings = durationSettings, coachSettings = coachSettings)
            is SingleItem -> item.copy(durationSettings = durationSettings, coachSettings = coachSettings)
        }
    }

    suspend fun updatePlanState(plan: Plan) {
        val wrapper = planLoader.load(plan)
        // Only a loaded PlanItem is replaced. Null state or a SingleItem is left as it is.
        uiState.update { state ->
            val item = state?.exercise as? PlanItem
            if (item != null) state.copy(exercise = item.copy(wrapper = wrapper)) else state
        }
        // Reset runs after the state update, so the flags clear only once the refreshed plan is in
        // place.
        resetExerciseState()
    }

    fun resetExerciseState() {
        autoStartHandled = false
        exerciseStarted = false
        navigationPending.update { false }
        // Any dialog is dropped. The loading flag stays on only while no exercise has been loaded.
        uiState.update { it?.copy(dialog = null, isLoading = it.exercise == null) }
    }

    fun emitEffect(effect: ExerciseSetupEffect) {
        // The send is launched so that callers never suspend while no collector is active.
        viewModelScope.launch(block = SendEffectBlock(this, effect, null, 15))
    }

    fun selectCoach(id: CoachId) {
        // A coach id with no matching Coach entry is ignored.
        val coach = Coach.values().firstOrNull { it.coachId == id } ?: return
        viewModelScope.launch(block = SelectCoachBlock(this, id, coach, null, 20))
    }
}

enum class AccessState { SUBSCRIBED, FREE }

enum class ReloadSource { COACH_CHANGE }

/** A locked exercise needs the upgrade while the user has no subscription. */
fun ProStatus.requiresUpgrade(access: AccessState) = this == ProStatus.LOCKED && access == AccessState.FREE
