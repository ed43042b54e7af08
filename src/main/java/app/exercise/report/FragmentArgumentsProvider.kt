/*
 * Returns, on each call, the fragment's arguments bundle for kind 0 and the fragment itself for
 * any other kind.
 */
package app.exercise.report

import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment

class FragmentArgumentsProvider(
    private val fragment: ZenreMexReportFragment,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            // Throws instead of returning null when no arguments were set.
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
            else -> fragment
        }
    }
}
