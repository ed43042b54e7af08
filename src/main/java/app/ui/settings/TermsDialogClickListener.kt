/*
 * Handles the buttons of a dialog shown over TermsFragment. Index 0 reloads the terms page with
 * the progress bar visible, and any other index pops the screen off the back stack.
 */
package app.ui.settings

import android.content.DialogInterface
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dalnolix.geonosis.features.settings.TermsFragment

class TermsDialogClickListener(val fragment: TermsFragment, val index: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(index) {
            0 -> {
                dialog.dismiss()
                // initialized is cleared in both branches, before the page reloads or the screen
                // is popped.
                fragment.initialized = false
                val progressBar = fragment.binding.progressBar
                progressBar.setVisibility(View.VISIBLE)
                fragment.binding.webView.loadUrl("https://company.example/terms?from=app")
            }
            else -> {
                dialog.dismiss()
                fragment.initialized = false
                // findNavController throws if the fragment is not inside a navigation host.
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }

    }
}
