/*
 * Turns a Unit event into navigation away from the report, passing along the fragment's start
 * model and result. Kind 0 opens the skill info screen; any other kind opens the next plan
 * recommendation.
 */
package app.exercise.report

import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment
import io.reactivex.rxjava3.functions.Consumer

class ReportNavigationConsumer(
    private val fragment: ZenreMexReportFragment,
    private val kind: Int,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        when (kind) {
            0 -> fragment.findNavController().navigate(
                ZenreMexReportToSkillInfoAction(fragment.argsViewModel.exerciseStartModel, fragment.argsViewModel.exerciseResult),
            )
            else -> fragment.findNavController().navigate(
                ToNextPlanRecommendationAction(fragment.argsViewModel.exerciseStartModel, fragment.argsViewModel.exerciseResult),
            )
        }
    }
}
