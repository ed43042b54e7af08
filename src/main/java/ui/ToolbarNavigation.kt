package ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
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
    // Only the children: an <include android:id="@+id/toolbar"> gives the included root that id too,
    // and findViewById would answer with the root itself.
    val bar = toolbar as? Toolbar ?: ViewBindings.findChildViewById<Toolbar>(toolbar, R.id.toolbar)!!
    setupToolbar(bar, R.drawable.back_arrow, onNavigationClick)
}
