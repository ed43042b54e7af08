/*
 * Function object that turns an inflated View into a ComposeFragmentBinding by calling bind on it.
 */
package app.cancellation

import android.view.View
import unnamed.ComposeFragmentBinding

internal object BindingFunction : (View) -> ComposeFragmentBinding {
    override fun invoke(view: View): ComposeFragmentBinding = ComposeFragmentBinding.bind(view)
}
