/*
 * Binds an already inflated signup view to its generated binding class. BINDER is one shared
 * instance for callers that need such a function.
 */
package app.signup

import android.view.View
import unnamed.SignupWithEmailFragmentBinding
import kotlin.jvm.functions.Function1

internal class SignupBindingFunction
    : Function1<View, SignupWithEmailFragmentBinding> {

    override fun invoke(view: View): SignupWithEmailFragmentBinding {
        return SignupWithEmailFragmentBinding.bind(view)
    }

    companion object {
        val BINDER = SignupBindingFunction()
    }
}
