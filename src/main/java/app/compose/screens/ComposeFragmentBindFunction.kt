/*
 * Wraps ComposeFragmentBinding.bind as a one-argument Kotlin function reference object, so a View
 * can be turned into its binding through Function1. BIND is the shared instance, and its signature
 * string names the JVM method it stands for.
 */
package app.compose.screens

import android.view.View
import unnamed.ComposeFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Function reference to [ComposeFragmentBinding.bind].
 */
class ComposeFragmentBindFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {
    companion object {
        val BIND = ComposeFragmentBindFunction(
            1, ComposeFragmentBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;", 0
        )
    }

    override fun invoke(p0: View): ComposeFragmentBinding = ComposeFragmentBinding.bind(p0)
}
