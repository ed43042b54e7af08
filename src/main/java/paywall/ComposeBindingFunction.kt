package paywall

import android.view.View
import unnamed.ComposeFragmentBinding

// Binds the compose fragment layout to its generated view binding
val composeBindingFunction: (View) -> ComposeFragmentBinding = ComposeFragmentBinding::bind
