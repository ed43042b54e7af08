package paywall

import android.view.View
import com.dalnolix.geonosis.databinding.ComposeFragmentBinding

// Binds the compose fragment layout to its generated view binding
val composeBindingFunction: (View) -> ComposeFragmentBinding = ComposeFragmentBinding::bind
