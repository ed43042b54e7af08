/*
 * Wraps ComposeFragmentBinding.bind as a one-argument function object, so a View can be turned
 * into its binding through the shared companion instance.
 */
package app.mivovia

import android.view.View
import unnamed.ComposeFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class ViewBindingFunction : FunctionReferenceImpl(1, ComposeFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;", 0),
    Function1<View, Any?> {
    override fun invoke(view: View): ComposeFragmentBinding {
        return ComposeFragmentBinding.bind(view)
    }

    companion object {
        /**
         * One shared instance, which holds no state.
         */
        val bind = ViewBindingFunction()
    }
}
