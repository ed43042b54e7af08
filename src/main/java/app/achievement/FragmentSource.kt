/*
 * Supplies a value on demand according to kind. Kind 0 returns the fragment's arguments Bundle and
 * throws IllegalStateException if there is none; any other kind returns the fragment itself.
 */
package app.achievement

import androidx.fragment.app.Fragment
import com.dalnolix.geonosis.features.achievementDetail.AchievementDetailDialogFragment

class FragmentSource(private val fragment: AchievementDetailDialogFragment, private val kind: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val owner: Fragment = fragment
                owner.arguments
                    ?: throw IllegalStateException("Fragment " + owner + " has null arguments")
            }

            else -> fragment
        }
    }
}
