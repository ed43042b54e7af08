/*
 * Wraps FeedbackFragmentBinding.bind as a one-argument function object, so code that expects a
 * View-to-binding function can create the feedback screen's binding from its inflated root view;
 * INSTANCE is the shared function.
 */
package app.binding

import android.view.View
import com.dalnolix.geonosis.databinding.FeedbackFragmentBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class FeedbackBindingFunction(arity: Int, owner: Class<*>, name: String, signature:
    String, flags: Int): FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<View, Any?> {
    
    override fun invoke(p0: View): FeedbackFragmentBinding {
        return FeedbackFragmentBinding.bind(p0)
    }
    
    companion object {
        
        /**
         * These arguments only describe bind (one parameter, its class, name and JVM signature);
         * invoke calls bind directly.
         */
        @JvmField
        val INSTANCE = FeedbackBindingFunction(1, FeedbackFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/FeedbackFragmentBinding;",
            0)
        
    }
    
}
