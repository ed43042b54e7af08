/*
 * Wraps a plain lambda as an RxJava mapping function. The shared instances either drop any value
 * to Unit or cast it to Boolean and pair it with its sign-up source.
 */
package app.signup

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import io.reactivex.rxjava3.functions.Function

class SignUpSourceMapper(private val mapper: (Any) -> Any) : Function<Any, Any> {
    override fun apply(t: Any): Any = mapper(t)

    companion object {
        val UNIT_MAPPER = SignUpSourceMapper { Unit }
        val EMAIL_MAPPER = SignUpSourceMapper { Pair(it as Boolean, SignUpOrLoginSources.EMAIL) }
        val GOOGLE_MAPPER = SignUpSourceMapper { Pair(it as Boolean, SignUpOrLoginSources.GOOGLE) }
    }
}
