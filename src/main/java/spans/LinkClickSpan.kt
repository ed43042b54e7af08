package spans

import android.text.style.ClickableSpan
import android.view.View

/**
 * Makes the link text of [link] clickable; a tap runs its action.
 */
class LinkClickSpan(private val link: Pair<String, () -> Unit>) : ClickableSpan() {
    override fun onClick(widget: View) {
        link.second()
    }
}
