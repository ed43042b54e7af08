/*
 * Supplies a fragment-related value on demand. Variant 0 returns the fragment's arguments and
 * throws IllegalStateException when they are null; every other variant returns the fragment
 * itself.
 */
package app.ui.inviteFriends

import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsProvider(
    @JvmField val fragment: InviteFriendsFragment,
    @JvmField val variant: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val arguments = fragment.arguments
                if (arguments == null) {
                    throw IllegalStateException("Fragment " + fragment + " has null arguments")
                }
                return arguments
            }
            else -> return fragment
        }
    }
}
