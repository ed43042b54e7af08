/*
 * Exposes ComposeFragmentBinding.bind as a shared one-argument function object that takes a View,
 * so the binding factory can be passed around as a value; BINDER is the ready-made instance.
 */
package app.exercise.setup

import android.view.View
import unnamed.ComposeFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class ComposeFragmentBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {

    override fun invoke(p0: View): ComposeFragmentBinding = ComposeFragmentBinding.bind(p0)

    companion object {
        // Arity 1 matches the single View parameter that invoke accepts.
        @JvmField
        val BINDER = ComposeFragmentBinder(
            1,
            ComposeFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;",
            0,
        )
    }
}
