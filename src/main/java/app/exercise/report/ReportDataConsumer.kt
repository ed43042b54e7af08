/*
 * Navigates from the report when data arrives. Kind 0 expects a Skill and opens its detail with
 * AllSource as the source. Any other kind expects a list of DailySessionDay and opens the
 * completed daily session screen, adding the fragment's start model and result.
 */
package app.exercise.report

import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.features.skills.skillDetail.AllSource
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment
import io.reactivex.rxjava3.functions.Consumer

class ReportDataConsumer(
    private val fragment: ZenreMexReportFragment,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            // A payload of the wrong type for the kind fails with ClassCastException.
            0 -> fragment.findNavController().navigate(
                ZenreMexReportToSkillDetailAction(t as Skill, source = AllSource),
            )
            else -> fragment.findNavController().navigate(
                ToCompletedDailySessionAction(
                    fragment.argsViewModel.exerciseStartModel,
                    fragment.argsViewModel.exerciseResult,
                    (t as List<DailySessionDay>).toTypedArray(),
                ),
            )
        }
    }
}
