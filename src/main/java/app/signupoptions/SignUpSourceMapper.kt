/*
 * Tags a new-user Boolean with its login source as a Pair, the form LoginResultHandler.apply
 * reads.
 */
package app.signupoptions

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import io.reactivex.rxjava3.functions.Function

class SignUpSourceMapper(
    val variant: Int
) : Function<Any, Any> {
    companion object {
        val facebookMapper = SignUpSourceMapper(0)
        val googleMapper = SignUpSourceMapper(1)
    }

    override fun apply(value: Any): Any {
        val isNewUser = value as Boolean
        // Variant 0 means Facebook, and any other variant means Google.
        return if (this.variant == 0) {
            Pair(isNewUser, SignUpOrLoginSources.FACEBOOK)
        } else {
            Pair(isNewUser, SignUpOrLoginSources.GOOGLE)
        }
    }
}
