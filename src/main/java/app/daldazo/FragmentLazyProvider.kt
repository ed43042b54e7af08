/*
 * Function object that returns the fragment's arguments for level 0, throwing if they are absent,
 * and the fragment itself for any other level.
 */
package app.daldazo

import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment

class FragmentLazyProvider(
    private val fragment: DaldaZoFragment,
    private val level: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (level) {
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
