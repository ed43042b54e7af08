/*
 * Wraps SkillDetailFragmentBinding.bind as a one-argument function object, so code that expects a
 * View-to-binding function can use the shared instance in the companion instead of a new lambda.
 */
package app.skilldetail

import android.view.View
import app.databinding.SkillDetailFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class BindSkillDetailFunction : FunctionReferenceImpl(
    1,
    SkillDetailFragmentBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/SkillDetailFragmentBinding;",
    0
), Function1<View, Any?> {
    override fun invoke(p0: View): SkillDetailFragmentBinding {
        return SkillDetailFragmentBinding.bind(p0)
    }

    companion object {
        /**
         * The class holds no state, so this single instance can serve every caller.
         */
        val bindFunction = BindSkillDetailFunction()
    }
}
