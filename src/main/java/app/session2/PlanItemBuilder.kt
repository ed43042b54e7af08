package app.session2

import app.exercise.setup.ExerciseDescriptionLoader
import app.exercise.setup.ExerciseTagsLoader
import app.flows.MappedFlow
import app.purchases.PurchaseManager
import app.mivovia.subtitle.AssetIcons
import app.sync.DefinitionsOperations
import app.ui3.ExerciseLockPolicy
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.features.home.exercise_setup.ExcerciseDescriptions
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PlanItemBuilder(
    private val scope: CoroutineScope,
    private val application: IApplication,
    private val purchaseManager: PurchaseManager,
    private val definitionsHelper: DefinitionsOperations,
    private val favoritesHelper: FavoritesHelper,
    private val longDescriptionProvider: ExerciseDescriptionLoader,
    private val tagsProvider: ExerciseTagsLoader,
    private val contentAvailabilityHelper: ExerciseLockPolicy,
    assetIcons: AssetIcons,
    private val tatooineDispatcher: CoroutineDispatcher,
) {

    private var refreshJob: Job? = null

    private val progressState = MutableStateFlow<Long>(0L)
    private val selectedPlanState = MutableStateFlow<Plan?>(null)
    private val planStateFlow = MappedFlow(selectedPlanState.asStateFlow(), 5)

    suspend fun loadPlanItem(plan: Plan): PlanState {
        // The user's pro status is what gets passed on as shouldShowLockIndicator.
        val shouldShowLockIndicator = purchaseManager.isProUser()
        return createPlanItem(plan, shouldShowLockIndicator)
    }

    fun createPlanItem(plan: Plan, shouldShowLockIndicator: Boolean): PlanState {
        // A plan with no description entry gets an empty sub-category and empty strings, so the
        // parse calls below never get null.
        val exerciseDescriptions = longDescriptionProvider.getLongDescriptions().plans[plan.planId]
                ?: ExcerciseDescriptions(null, SubCategory("", null), "")

        return PlanState(
                plan = plan,
                planId = plan.planId,
                planName = plan.name,
                imageResId = AssetIcons.planIconResId(plan, false),
                isFavorite = plan.isFavorited,
                isNew = plan.isNew,
                longDescription = HtmlTextParser.parse(exerciseDescriptions.longDescription),
                isLocked = contentAvailabilityHelper.lockStateFor(plan, shouldShowLockIndicator),
                estimatedDuration = android.support.v4.media.session.b.n(application.exerciseDurationManager, plan),
                subCategory = exerciseDescriptions.subCategory,
                description = exerciseDescriptions.featuredDescription
                        ?.let { HtmlTextParser.parse(it) }
                        ?: HtmlTextParser.parse(plan.currentSession.subtitle),
                startingSessionNumber = plan.progress,
                selectedImageResId = AssetIcons.planIconResId(plan, true),
                // tags of the "pain" plan are stored under "pain-plan"
                tags = tagsProvider.getTagsByExercise()[if (plan.planId == "pain") "pain-plan" else plan.planId] ?: listOf()
        )
    }
}
