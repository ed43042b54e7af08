/*
 * Supplies, on each call, either the fragment's arguments Bundle or the fragment itself, as chosen
 * at construction.
 */
package feedbackenabled

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalnolix.geonosis.features.post_exercise.feedbackEnabled.FeedbackEnabledFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

// Selector 0 supplies the fragment's arguments, any other value the fragment itself.
class FeedbackEnabledFragmentProvider(val fragment: FeedbackEnabledFragment, val selector: Int) :

    Function0<Any>, Lambda<Any>(0) {

    override fun invoke(): Any {
        when (selector) {
            0 -> {
                val h: Fragment = fragment
                val arguments: Bundle? = h.arguments
                if (arguments != null) {
                    return arguments
                }
                // Arguments are read at call time, not captured, so a call made before arguments
                // are set throws here instead of returning null.
                throw IllegalStateException("Fragment " + h + " has null arguments")
            }
            else -> return fragment
        }
    }
}
