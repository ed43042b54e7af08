/*
 * Wraps SingleSetupFragmentBinding.bind as a function object that turns the fragment's root view
 * into its generated view binding.
 */
package app.navargs

import android.view.View
import com.dalnolix.geonosis.databinding.SingleSetupFragmentBinding
import kotlin.jvm.functions.Function1

object SingleSetupBindingFunction : Function1<View, SingleSetupFragmentBinding> {
    override fun invoke(view: View): SingleSetupFragmentBinding {
        return SingleSetupFragmentBinding.bind(view)
    }
}
