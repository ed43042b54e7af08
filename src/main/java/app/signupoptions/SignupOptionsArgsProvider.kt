/*
 * With kind 0, returns the fragment's arguments Bundle and throws if the fragment has none; any
 * other kind returns the fragment itself.
 */
package app.signupoptions

import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment
import kotlin.jvm.functions.Function0

class SignupOptionsArgsProvider(
    val fragment: SignupOptionsFragment,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            fragment.arguments ?: throw IllegalStateException(
                "Fragment $fragment has null arguments",
            )
        }
        else -> fragment
    }
}
