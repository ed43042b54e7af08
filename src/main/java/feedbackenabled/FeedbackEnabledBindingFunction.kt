/*
 * Wraps FeedbackEnabledFragmentBinding.bind as a one-argument function object, so code that
 * expects a function from View to binding can use the shared INSTANCE.
 */
package feedbackenabled

import android.view.View
import com.dalnolix.geonosis.databinding.FeedbackEnabledFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class FeedbackEnabledBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = FeedbackEnabledBindingFunction(1, FeedbackEnabledFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/FeedbackEnabledFragmentBinding;", 0)
    }

    override fun invoke(p0: Any?): Any? {
        // The argument must be a View; anything else fails this cast with ClassCastException.
        val view = p0 as View
        return FeedbackEnabledFragmentBinding.bind(view)
    }
}
