/*
 * Wraps HelpFragmentBinding.bind as a Kotlin function reference, so code that wants a
 * View-to-binding function can take the shared BINDER instance.
 */
package app.ui.settings

import android.view.View
import com.dalnolix.geonosis.databinding.HelpFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class HelpBindingFunction(arity: Int, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {

    override fun invoke(p0: View): HelpFragmentBinding {
        return HelpFragmentBinding.bind(p0)
    }

    companion object {
        /**
         * These arguments only describe bind for reflection and equality; invoke does the binding.
         */
        @JvmField
        val BINDER = HelpBindingFunction(1, HelpFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/HelpFragmentBinding;", 0)
    }
}
