/*
 * Adapts LoginOptionsFragmentBinding.bind into a plain (View) -> binding function object.
 */
package app.auth.loginoptions

import android.view.View
import unnamed.LoginOptionsFragmentBinding

/**
 * Function reference to [LoginOptionsFragmentBinding.bind].
 */
object LoginOptionsBindingFunction : (View) -> LoginOptionsFragmentBinding {
    override fun invoke(view: View): LoginOptionsFragmentBinding =
        LoginOptionsFragmentBinding.bind(view)
}
