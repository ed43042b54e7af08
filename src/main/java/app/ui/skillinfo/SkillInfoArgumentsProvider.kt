/*
 * Supplies either the dialog fragment's argument Bundle or the fragment itself, chosen by index.
 */
package app.ui.skillinfo

import androidx.fragment.app.Fragment
import com.dalnolix.geonosis.features.skills.skillInfo.SkillInfoDialogFragment

class SkillInfoArgumentsProvider(
    private val index: Int,
    private val fragment: SkillInfoDialogFragment,
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val h: Fragment = fragment
                // Index 0 fails fast with IllegalStateException when no arguments were set.
                h.arguments ?: throw IllegalStateException("Fragment $h has null arguments".toString())
            }
            else -> fragment
        }
    }
}
