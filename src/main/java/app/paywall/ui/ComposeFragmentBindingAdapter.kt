/*
 * Maps a view to its ComposeFragmentBinding through bind, and the shared INSTANCE serves wherever
 * a view-to-binding function is expected.
 */
package app.paywall.ui

import android.view.View
import unnamed.ComposeFragmentBinding

class ComposeFragmentBindingAdapter : (View) -> ComposeFragmentBinding {
    override fun invoke(p1: View): ComposeFragmentBinding {
        return ComposeFragmentBinding.bind(p1)
    }

    companion object {
        val INSTANCE = ComposeFragmentBindingAdapter()
    }
}
