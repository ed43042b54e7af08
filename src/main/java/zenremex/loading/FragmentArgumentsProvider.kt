/*
 * On each call, returns the loading fragment's navigation Bundle for mode 0, throwing
 * IllegalStateException if it is null, or the fragment itself for any other mode, such as 1.
 */
package zenremex.loading

import com.dalnolix.geonosis.features.post_exercise.loading.ZenreMexLoadingFragment

class FragmentArgumentsProvider(
    private val fragment: ZenreMexLoadingFragment,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (mode) {
            // The fragment's navigation arguments
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            // The fragment itself
            else -> fragment
        }
}
