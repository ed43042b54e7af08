package toolbar

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dalnolix.geonosis.R

/**
 * Gives a screen's toolbar its navigation icon (the dark close icon unless [resId] says
 * otherwise); a tap runs [onNavigationClick], which by default goes back as the system back
 * button does.
 */
fun Fragment.setupToolbar(
    toolbar: Toolbar,
    resId: Int = R.drawable.ic_close_dark,
    onNavigationClick: () -> Unit = { requireActivity().onBackPressedDispatcher.onBackPressed() }
) {
    toolbar.navigationIcon = requireContext().getDrawable(resId)
    toolbar.setNavigationOnClickListener { onNavigationClick() }
}
