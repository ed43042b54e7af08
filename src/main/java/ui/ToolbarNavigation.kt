package ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import toolbar.setupToolbar

/**
 * Shows the back arrow on a screen's toolbar and runs [onNavigationClick] when it is tapped; by
 * default that pops this fragment off the back stack. [toolbar] is the Toolbar itself or the root
 * of an included toolbar layout that holds one under the id toolbar.
 */
fun Fragment.setToolbarNavigationDefaults(
    toolbar: View,
    onNavigationClick: () -> Unit = { findNavController().popBackStack() },
) {
    val bar = toolbar as? Toolbar ?: toolbar.findViewById<Toolbar>(R.id.toolbar)!!
    setupToolbar(bar, R.drawable.back_arrow, onNavigationClick)
}
