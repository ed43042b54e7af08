package app.belvorio

import android.view.View
import com.dalnolix.geonosis.databinding.BelvoRioFragmentBinding

/**
 * Binds an existing view and throws if a required child view is missing.
 */
internal val belvoRioBinder: (View) -> BelvoRioFragmentBinding = BelvoRioFragmentBinding::bind
