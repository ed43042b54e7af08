package app.auth.loginoptions

import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment
import kotlin.jvm.functions.Function0

/**
 * Merged lambda for Fragment instance supplier and Arguments supplier.
 * @param type 0 = Arguments provider, otherwise = Fragment provider
 */
class LoginOptionsFragmentProvider(
    private val type: Int,
    private val fragment: LoginOptionsFragment
) : Function0<Any?> {
    /**
     * Type 0 returns the arguments bundle and throws IllegalStateException if none were set; any
     * other type returns the fragment itself.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> with(fragment) {
                arguments ?: throw IllegalStateException("Fragment $this has null arguments")
            }
            else -> fragment
        }
    }
}
