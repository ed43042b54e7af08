/*
 * Function object that returns either the fragment's argument Bundle or the fragment itself, as
 * fixed by useArguments.
 */
package app.areyousure

import android.os.Bundle
import com.dalnolix.geonosis.features.cancelSubscription.areYouSure.AreYouSureFragment

// 0 supplies the fragment's arguments, any other value the fragment itself.
internal class ArgumentsProvider(
    val fragment: AreYouSureFragment,
    val useArguments: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (useArguments) {
            0 -> {
                val arguments: Bundle? = fragment.arguments
                // With 0, a caller never gets null; a fragment without arguments throws instead.
                if (arguments != null) {
                    return arguments
                } else {
                    throw IllegalStateException("Fragment $fragment has null arguments")
                }
            }
        }
        return fragment
    }
}
