/*
 * Wraps ZenreMexReportFragmentBinding.bind as a function object, so code that expects a
 * View-to-binding function can build the report fragment's binding from its root view. BINDER is
 * one shared instance whose reference metadata names bind and its JVM signature.
 */
package app.exercise.report

import android.view.View
import com.dalnolix.geonosis.databinding.ZenreMexReportFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function object mapping a View to ZenreMexReportFragmentBinding through bind.
 */
class ViewBindingFunction(
    arity: Int,
    clazz: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, clazz, name, signature, flags), (View) -> Any? {
    /**
     * Narrows the return type from the interface's Any? to the concrete binding.
     */
    override operator fun invoke(p0: View): ZenreMexReportFragmentBinding {
        return ZenreMexReportFragmentBinding.bind(p0)
    }

    companion object {
        /**
         * Built once and reused; it holds no state beyond the reference metadata.
         */
        val BINDER = ViewBindingFunction(
            1,
            ZenreMexReportFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ZenreMexReportFragmentBinding;",
            0,
        )
    }
}
