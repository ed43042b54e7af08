/*
 * Lazily supplies the fragment's arguments Bundle for kind 0, or the fragment itself for any other
 * kind, each time it is invoked.
 */
package app.navargs

import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment
import kotlin.jvm.functions.Function0

class SingleSetupArgumentsProvider(
    private val fragment: SingleSetupFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Throws instead of returning null when the fragment has no arguments set.
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
