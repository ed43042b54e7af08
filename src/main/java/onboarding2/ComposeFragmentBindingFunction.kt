package onboarding2

import android.view.View
import unnamed.ComposeFragmentBinding

class ComposeFragmentBindingFunction {

    companion object {
        /**
         * This is typed as (View) -> ComposeFragmentBinding, so it can be passed wherever a
         * view-to-binding factory is expected.
         */
        val bindFunction = {
            // Implicit parameter it and explicit parameter view must not be mixed in a lambda
            // expression.
            // The it-parameter is a reference to the first value parameter.
            view: View ->
            ComposeFragmentBinding.bind(view)
        }
    }
}
