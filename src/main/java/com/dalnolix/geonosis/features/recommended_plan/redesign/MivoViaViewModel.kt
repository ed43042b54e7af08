/*
 * Drives the post-onboarding recommendation screen: it loads once on creation, exposes the
 * resulting state, and turns card taps into start actions. The init block launches loadMivoVia in
 * viewModelScope, which fills screenRecommendations, recommendedContentId and _state. Taps go
 * through handleUIEvent, which logs plan taps together with the recommendation ids and emits
 * StartPlan or StartSingle on a shared flow for the UI to collect. getRecommendationIds and
 * buildPlanItem serve both the loader and the tap path, and they read the recommendation stored by
 * the load.
 */
package com.dalnolix.geonosis.features.recommended_plan.redesign

import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationPayoffManager
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager
import com.dalnolix.geonosis.djinni_interfaces.IUserManager
import app.mivovia.MivoViaBase
import app.mivovia.PostOnboardingRecommendationState
import app.mivovia.subtitle.DynamicText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.AnalyticsEventLogger
import app.experiments.ExperimentsStore
import app.ui3.ExerciseLockPolicy
import app.mivovia.subtitle.AssetIcons
import app.mivovia.subtitle.PlanLottieFiles
import app.mivovia.MivoViaAction
import app.mivovia.PlanCardTapped
import app.mivovia.PlanItem
import app.mivovia.SleepSingleCardTapped
import app.mivovia.StartPlan
import app.mivovia.StartSingle
import app.purchases.PurchaseManager
import app.mivovia.RecommendationItem
import recommendations.RecommendationDataSource
import app.exercise.setup.ExerciseDescriptionLoader
import com.dalnolix.geonosis.djinni_interfaces.ISingleManager

/**
 * Most collaborators are internal, which lets the loadMivoVia extension in this package use them,
 * and dispatcher is where plan lookups and the footer subtitle run.
 */
class MivoViaViewModel constructor(
    internal val analyticsTracker: AnalyticsEventLogger,
    internal val personalizationPayoffManager: IPersonalizationPayoffManager,
    internal val planManager: IPlanManager,
    internal val sleepSingleManager: ISleepSingleManager,
    internal val singleManager: ISingleManager,
    internal val userManager: IUserManager,
    private val eventReporter: ExperimentsStore,
    internal val singleCategoryProvider: ExerciseDescriptionLoader,
    internal val planLottieFiles: PlanLottieFiles,
    internal val purchaseStatusRepository: PurchaseManager,
    internal val lockStateMapper: ExerciseLockPolicy,
    internal val recommendationRepository: RecommendationDataSource,
    internal val planIconProvider: AssetIcons,
    internal val experimentsManagerWrapper: ExperimentsStore,
    internal val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Stays null until loadMivoVia finishes, so collectors must handle null as the loading
     * state.
     */
    internal val _state = MutableStateFlow<MivoViaBase?>(null)
    /**
     * This is a read-only view of _state for the UI to observe.
     */
    val recommendations = _state.asStateFlow()

    /**
     * The flow is created with no replay or extra buffer, so an action emitted while nothing is
     * collecting is dropped rather than delivered later.
     */
    val events = MutableSharedFlow<MivoViaAction>()
    val eventsFlow = events.asSharedFlow()

    /**
     * Assigned by loadMivoVia before any state is published; reading it earlier throws.
     */
    lateinit var screenRecommendations: PostOnboardingRecommendation

    // Id of the plan or single that ended up being recommended.
    var recommendedContentId: String? = null

    class NoPlansFoundException : Exception("No plans found when getting recommended plan")

    /**
     * The load is wrapped in a try here, so NoPlansFoundException or a failed lookup leaves
     * state null.
     */
    init {
        viewModelScope.launch {
            try {
                loadMivoVia()
            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing the view model still stops the
                // coroutine, while every other exception ends the load without further handling.
                if (e is kotlinx.coroutines.CancellationException) throw e
            }
        }
    }

    /**
     * Reading screenRecommendations throws an UninitializedPropertyAccessException if this runs
     * before loadMivoVia has assigned it.
     */
    internal fun getRecommendationIds(): List<String> =
        when (val recommendation = screenRecommendations) {
            // Only the multi case yields ids: recommendations a, b and c give [a, b, c], while the
            // other two kinds give an empty list.
            PostOnboardingDefault, NoRecommendation -> emptyList()

            is MultiRecommendations -> listOf(
                recommendation.firstRec.exerciseId,
                recommendation.secondRec.exerciseId,
                recommendation.thirdRec.exerciseId,
            )
        }

    /**
     * This maps one recommendation to a plan row by looking up the plan by the item's exerciseId
     * on dispatcher, and the row starts at that plan's first session.
     */
    internal suspend fun buildPlanItem(item: RecommendationItem): PostOnboardingRecommendationState {
        val plan = withContext(dispatcher) {
            planManager.getPlan(item.exerciseId)
        }
        val iconResId = planIconProvider.planIconResId(plan, false)
        val planId = plan.planId
        val label = item.description
        val planName = DynamicText(plan.name)
        // This throws if the plan has no sessions, which aborts the whole multi-recommendation
        // load.
        val sessionId = plan.sessions.first().sessionId
        return PostOnboardingRecommendationState(iconResId, planName, planId, label, sessionId)
    }

    fun onAction(action: MivoViaAction) {
        // emit is a suspend call, so each action is sent from its own coroutine launched on
        // viewModelScope.
        viewModelScope.launch {
            events.emit(action)
        }
    }

    /**
     * A tapped card starts what it shows: a plan card its plan at the given session, a sleep
     * single card its single. Other UI events start nothing.
     */
    fun handleUIEvent(event: PlanItem) {
        when (event) {
            is PlanCardTapped -> {
                // Plan taps are logged with the shown recommendation ids, which are empty unless
                // the multi recommendation was loaded, while sleep single taps are not logged.
                analyticsTracker.logOnboardingMivoViaTapped(event.planId, getRecommendationIds())
                onAction(StartPlan(event.planId, event.sessionId))
            }
            is SleepSingleCardTapped -> onAction(StartSingle(event.singleId))
            else -> Unit
        }
    }
}
