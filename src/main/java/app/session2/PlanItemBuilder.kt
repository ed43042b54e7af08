/*
 * Builds PlanWrapper view items from Plan objects by joining each plan with its description text,
 * tags, icon resources, lock state and selected duration. loadPlanItem looks up pro status and
 * hands it to createPlanItem, which does the assembly synchronously. The class also keeps a
 * coroutine scope, a refresh job slot and state flows for a map of built items, and neither method
 * writes to them.
 */
package app.session2

import app.exercise.setup.ExerciseDescriptionLoader
import app.exercise.setup.ExerciseTagsLoader
import app.purchases.PurchaseManager
import app.mivovia.subtitle.AssetIcons
import app.sync.DefinitionsOperations
import app.ui3.ExerciseLockPolicy
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.features.home.exercise_setup.ExcerciseDescriptions
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory
import com.dalnolix.geonosis.utils.toUIText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PlanItemBuilder(
    val scope: CoroutineScope,
    val application: IApplication,
    val purchaseManager: PurchaseManager,
    val definitionsHelper: DefinitionsOperations,
    val favoritesHelper: FavoritesRepository,
    private val longDescriptionProvider: ExerciseDescriptionLoader,
    private val tagsProvider: ExerciseTagsLoader,
    private val contentAvailabilityHelper: ExerciseLockPolicy,
    assetIcons: AssetIcons,
    val tatooineDispatcher: CoroutineDispatcher,
) {

    var refreshJob: Job? = null

    val nudge = MutableStateFlow<Long>(0L)
    /**
     * Null until a string-keyed map of items is published. planStateFlow exposes the same state
     * read-only.
     */
    val planState = MutableStateFlow<Map<String, PlanWrapper>?>(null)
    val planStateFlow = planState.asStateFlow()

    suspend fun loadPlanItem(plan: Plan): PlanWrapper {
        // The pro status is passed unchanged as the lock-indicator flag to the lock policy.
        val shouldShowLockIndicator = purchaseManager.isProUser()
        return createPlanItem(plan, shouldShowLockIndicator)
    }

    fun createPlanItem(plan: Plan, shouldShowLockIndicator: Boolean): PlanWrapper {
        // A plan with no description entry falls back to empty long text, a SubCategory with an
        // empty name, and no featured text.
        val exerciseDescriptions = longDescriptionProvider.longDescriptions.plans[plan.planId]
                ?: ExcerciseDescriptions(featuredDescription = null, subCategory = SubCategory("", null), longDescription = "")

        // Both icons come from one lookup: false gives contentCardRes and true gives
        // darkContentCardRes. featuredDescription falls back to the current session's subtitle,
        // for example for any plan missing from the descriptions map.
        return PlanWrapper(
                plan = plan,
                planId = plan.planId,
                name = plan.name,
                contentCardRes = AssetIcons.planIconResId(plan, false),
                isFavorited = plan.isFavorited,
                isNew = plan.isNew,
                longDescription = exerciseDescriptions.longDescription.toUIText(),
                availability = contentAvailabilityHelper.lockStateFor(plan, shouldShowLockIndicator),
                selectedDurationMinutes = application.exerciseDurationManager.durationMinutes(plan),
                subCategory = exerciseDescriptions.subCategory,
                featuredDescription = exerciseDescriptions.featuredDescription
                        ?.let { it.toUIText() }
                        ?: plan.currentSession.subtitle.toUIText(),
                progress = plan.progress,
                darkContentCardRes = AssetIcons.planIconResId(plan, true),
                // tags of the "pain" plan are stored under "pain-plan"
                tags = tagsProvider.tagsByExercise[if (plan.planId == "pain") "pain-plan" else plan.planId] ?: listOf()
        )
    }
}
