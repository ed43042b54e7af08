/*
 * Exposes ComposeFragmentBinding's bind as a plain function value.
 */
package cancelsubscription.stripe.ui

import android.view.View
import unnamed.ComposeFragmentBinding

internal val bind: (View) -> ComposeFragmentBinding = ComposeFragmentBinding::bind
