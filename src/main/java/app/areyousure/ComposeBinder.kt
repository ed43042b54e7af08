/*
 * Holds a function reference that binds a View to ComposeFragmentBinding.
 */
package app.areyousure

import android.view.View
import unnamed.ComposeFragmentBinding

internal object ComposeBinder {
    val instance: (View) -> ComposeFragmentBinding = ComposeFragmentBinding::bind
}
