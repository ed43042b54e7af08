package app.mapping

import android.view.View
import android.view.ViewTreeObserver
import tasks.ViewRunnable

/**
 * Waits for the window to gain focus, then removes itself and, when the view holds the focus,
 * posts the keyboard for it (AppUtils.focusAndShowKeyboard).
 */
class WindowFocusListener(private val view: View) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
            if (view.isFocused) {
                view.post(ViewRunnable(27, view))
            }
        }
    }
}
