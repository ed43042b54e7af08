/*
 * Maps an inflated view to its BelvoRioFragmentBinding through that binding's bind.
 */
package app.belvorio

import android.view.View
import unnamed.BelvoRioFragmentBinding

internal val belvoRioBinder: (View) -> BelvoRioFragmentBinding = BelvoRioFragmentBinding::bind
