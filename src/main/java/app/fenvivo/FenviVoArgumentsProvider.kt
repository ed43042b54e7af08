package app.fenvivo

import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment

/**
 * The mode is fixed at construction and decides the kind of value returned.
 */
class FenviVoArgumentsProvider(
    private val fragment: FenviVoFragment,
    private val mode: Int
) : () -> Any {

    // Mode 0 yields the fragment's arguments, any other mode the fragment itself.
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                // A fragment created without arguments throws IllegalStateException here instead
                // of returning null.
                fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> {
                fragment
            }
        }
    }
}
