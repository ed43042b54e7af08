package app.areyousure

import android.view.View
import com.dalnolix.geonosis.databinding.ComposeFragmentBinding

internal object ComposeBinder {
    /**
     * Binds a view that is already inflated, and fails if the binding's expected child views are
     * missing.
     */
    val instance: (View) -> ComposeFragmentBinding = ComposeFragmentBinding::bind
}
