/*
 * Wraps CancelSubscriptionFragmentBinding.bind as a one-argument function object from View to
 * binding. Callers can pass the shared companion instance wherever a binding function is needed,
 * instead of writing a new lambda for each use.
 */
package app.subscription

import android.view.View
import app.databinding.CancelSubscriptionFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

class BindCancelSubscriptionFunction : FunctionReferenceImpl(
    1,
    CancelSubscriptionFragmentBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/CancelSubscriptionFragmentBinding;",
    0
), Function1<View, Any?> {
    override fun invoke(p0: View): CancelSubscriptionFragmentBinding {
        return CancelSubscriptionFragmentBinding.bind(p0)
    }

    companion object {
        /**
         * The class holds no state, so this single shared instance serves every caller.
         */
        val bindFunction = BindCancelSubscriptionFunction()
    }
}
