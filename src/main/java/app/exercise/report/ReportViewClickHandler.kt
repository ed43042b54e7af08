/*
 * Click listener that makes the fragment's view model subscribe to results; the kind does not
 * change what happens.
 */
package app.exercise.report

import android.view.View
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment

class ReportViewClickHandler(
    private val fragment: ZenreMexReportFragment,
    private val kind: Int,
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        when (kind) {
            0 -> fragment.viewModel.subscribeToResults()
            else -> fragment.viewModel.subscribeToResults()
        }
    }
}
