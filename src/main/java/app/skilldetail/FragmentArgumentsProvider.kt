/*
 * Hands out, on demand, either the arguments Bundle of one SkillDetailFragment or the fragment
 * itself. The mode is fixed at construction, and nothing is read until invoke runs.
 */
package app.skilldetail

import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// mode 0 supplies the fragment's arguments, any other mode the fragment itself
internal class FragmentArgumentsProvider(
    private val fragment: SkillDetailFragment,
    private val mode: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            // Arguments must be set before invoke runs; a missing Bundle fails here with
            // IllegalStateException instead of returning null.
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
