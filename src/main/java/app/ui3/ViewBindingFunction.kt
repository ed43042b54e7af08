package app.ui3

import android.view.View
import unnamed.ComposeFragmentBinding

// Binds the fragment's root view to its generated binding class.
val viewBindingFunction: (View) -> ComposeFragmentBinding = ComposeFragmentBinding::bind
