package app.whatsnew

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The what's-new screen's buttons: kind 0 is the close button, kind 1 the continue button; both
 * leave the screen, back to where it was opened from.
 */
class WhatsNewClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.findNavController().popBackStack()
    }
}
