/*
 * Adapts MoaiFragmentBinding.bind into a function that maps a View to its binding.
 */
package onboarding2

import android.view.View
import unnamed.MoaiFragmentBinding
import kotlin.jvm.functions.Function1

object MoaiBindingFunction : Function1<View, MoaiFragmentBinding> {
    override fun invoke(view: View) = MoaiFragmentBinding.bind(view)
}
