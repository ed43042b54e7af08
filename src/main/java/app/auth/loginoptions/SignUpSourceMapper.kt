/*
 * Tags a Boolean login result with its sign-in source: type 0 pairs it with FACEBOOK and any other
 * type with GOOGLE. LoginViewModel maps each gateway's stream through one of the two shared
 * instances.
 */
package app.auth.loginoptions

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import io.reactivex.rxjava3.functions.Function

class SignUpSourceMapper(val type: Int) : Function<Any, Any> {

    companion object {
        val facebook = SignUpSourceMapper(0)
        val google = SignUpSourceMapper(1)
    }

    override fun apply(t: Any): Any = when(type) {
        0 -> Pair(t as Boolean, SignUpOrLoginSources.FACEBOOK)
        else -> Pair(t as Boolean, SignUpOrLoginSources.GOOGLE)
    }

}
