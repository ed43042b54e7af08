/*
 * A navigation event carrying the plan navigation data used to open exercise setup for a plan.
 */
package app.home2

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData

internal data class StartPlanAction(
    val planNavData: ExerciseSetupNavData.OfPlan
) : NavigationEvent() {
    override fun toString(): String = "StartPlan(planNavData=$planNavData)"
}
