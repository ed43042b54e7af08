/*
 * Wraps ForgotPasswordFragmentBinding.bind as a Kotlin function reference, so code that wants a
 * View-to-binding function can take the one shared BINDER instance.
 */
package app.lazy2

import android.view.View
import unnamed.ForgotPasswordFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class ForgotPasswordBindingFunction(arity: Int, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {

    override fun invoke(p0: View): ForgotPasswordFragmentBinding {
        return ForgotPasswordFragmentBinding.bind(p0)
    }

    companion object {
        /**
         * The constructor arguments only describe bind for reflection and equality; invoke does
         * the actual binding.
         */
        @JvmField
        val BINDER = ForgotPasswordBindingFunction(1, ForgotPasswordFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ForgotPasswordFragmentBinding;", 0)
    }
}
