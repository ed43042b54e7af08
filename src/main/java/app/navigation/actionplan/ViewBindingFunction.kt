/*
 * Function reference object for PlanSelectSessionFragmentBinding.bind, shared as a single INSTANCE
 * and usable wherever a factory from View to binding is needed. Its arity, owner, name and
 * signature describe the reference for reflection and equality, and invoke simply binds the given
 * view.
 */
package app.navigation.actionplan

import android.view.View
import unnamed.PlanSelectSessionFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (View) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = ViewBindingFunction(
            1, PlanSelectSessionFragmentBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/PlanSelectSessionFragmentBinding;", 0
        )
    }

    override fun invoke(p0: View): PlanSelectSessionFragmentBinding {
        return PlanSelectSessionFragmentBinding.bind(p0)

    }
}
