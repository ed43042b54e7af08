/*
 * Wraps TermsFragmentBinding.bind as a Kotlin function reference, so code that wants a
 * View-to-binding function can take the shared BINDER instance.
 */
package app.ui.settings

import android.view.View
import com.dalnolix.geonosis.databinding.TermsFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class TermsBindingFunction(arity: Int, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {

    override fun invoke(p0: View): TermsFragmentBinding {
        return TermsFragmentBinding.bind(p0)
    }

    companion object {
        /**
         * These arguments only describe bind for reflection and equality; invoke does the binding.
         */
        @JvmField
        val BINDER = TermsBindingFunction(1, TermsFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/TermsFragmentBinding;", 0)
    }
}
