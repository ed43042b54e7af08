package app.util

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import extensions.requestFocusWhenReady

/**
 * Shows and hides the soft keyboard for the text field that the Moai screens (exercise,
 * onboarding) type into.
 */
class KeyboardHelper(
    @JvmField val editText: EditText,
    @JvmField val inputMethodManager: InputMethodManager,
) {
    /** Focuses the field and shows the keyboard once its window has the focus. */
    fun show() {
        editText.requestFocusWhenReady()
    }

    fun hide() {
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
