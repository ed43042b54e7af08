/*
 * Supplies on demand either the signup fragment's arguments bundle (kind 0) or the fragment itself
 * (any other kind).
 */
package app.signup

import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment
import kotlin.jvm.functions.Function0

internal class FragmentArgumentsProvider(
    private val fragment: SignupWithEmailFragment,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // A null arguments bundle throws IllegalStateException naming the fragment rather than
            // returning null.
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
