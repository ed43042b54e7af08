/*
 * Picks the exercise start for today's recommendation. When the recommendation manager reports a
 * plan recommendation, the start is loaded for its daily plan; otherwise the start is loaded for
 * its daily single pick.
 */
package app.exercise.setup

import app.start.ExerciseStart
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import kotlinx.coroutines.CoroutineScope

class DailyPlanLoader(
    val viewModel: ExerciseSetupViewModel
) : suspend (CoroutineScope) -> ExerciseStart {

    override suspend fun invoke(scope: CoroutineScope): ExerciseStart {
        val iapp: IApplication = viewModel.application

        // The plan check comes first, so the single pick is only read when no plan is recommended.
        if (iapp.dailyRecommendationManager.hasPlanRecommendation()) {
            val planLoader = viewModel.planStartLoader
            val planForDailySession: Plan = iapp.dailyRecommendationManager.planForDailySession
            return planLoader.loadForPlan(planForDailySession)
        }

        val singleLoader = viewModel.singleStartLoader
        val singleForDailyPick: Single = iapp.dailyRecommendationManager.singleForDailyPick
        return singleLoader.loadForSingle(singleForDailyPick)
    }
}
