/*
 * A zero-argument lambda. For kind 0 it returns the fragment's arguments Bundle, or throws
 * IllegalStateException naming the fragment when there are none; any other kind returns the
 * fragment itself.
 */
package app.zenremex

import androidx.fragment.app.Fragment
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedDailySessionFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentArgsProvider(
    val fragment: CompletedDailySessionFragment,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment: Fragment = this.fragment
                val arguments = fragment.arguments
                return if (arguments != null) arguments else throw IllegalStateException(
                    "Fragment $fragment has null arguments"
                )
            }
            else -> return this.fragment
        }
    }
}
