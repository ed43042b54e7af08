/*
 * Zero-argument function over a LevelUpFragment: kind 0 returns the fragment's arguments Bundle,
 * throwing IllegalStateException if it is null; any other kind returns the fragment itself.
 */
package app.levelup

import com.dalnolix.geonosis.features.post_exercise.levelUp.LevelUpFragment
import kotlin.jvm.functions.Function0

class ArgumentsProvider(val fragment: LevelUpFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                var bundle = this.fragment.getArguments()
                if (bundle != null) { return bundle }
                throw IllegalStateException("Fragment "+ fragment +" has null arguments");
            }
            else -> return fragment
        }
    }
}
