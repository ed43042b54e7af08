/*
 * Stateless singleton that binds an existing view to MoaiFragmentBinding, for use wherever a
 * Function1 is expected.
 */
package app.exercise

import android.view.View
import unnamed.MoaiFragmentBinding
import kotlin.jvm.functions.Function1

object MoaiFragmentBindingFunction : Function1<View, MoaiFragmentBinding> {
    override fun invoke(view: View): MoaiFragmentBinding {
        return MoaiFragmentBinding.bind(view)
    }

}
