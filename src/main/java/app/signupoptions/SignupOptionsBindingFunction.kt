/*
 * Binds an inflated view to its generated SignupOptionsFragmentBinding; the class holds no state,
 * so the one shared instance can be reused.
 */
package app.signupoptions

import android.view.View
import unnamed.SignupOptionsFragmentBinding

class SignupOptionsBindingFunction : (View) -> SignupOptionsFragmentBinding {

    override fun invoke(view: View): SignupOptionsFragmentBinding = SignupOptionsFragmentBinding.bind(view)

    companion object {
        @JvmField
        val instance = SignupOptionsBindingFunction()
    }
}
