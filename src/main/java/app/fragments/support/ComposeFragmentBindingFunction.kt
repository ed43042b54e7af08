/*
 * Exposes the generated view-binding factory as a one-argument function reference. The shared
 * instance carries the owner class, method name and JVM signature. Calling it turns an inflated
 * View into a ComposeFragmentBinding.
 */
package app.fragments.support

import android.view.View
import unnamed.ComposeFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class ComposeFragmentBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {
    companion object {
        /**
         * A single reusable reference. Arity 1 matches Function1<View, Any?>, and the signature
         * string describes the bind overload that invoke calls.
         */
        val bindReference = ComposeFragmentBindingFunction(
            /* arity = */ 1,
            /* owner = */ ComposeFragmentBinding::class.java,
            /* name = */ "bind",
            /* signature = */ "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;",
            /* flags = */ 0
        )
    }

    override fun invoke(p0: View): ComposeFragmentBinding {
        return ComposeFragmentBinding.bind(p0)
    }
}
