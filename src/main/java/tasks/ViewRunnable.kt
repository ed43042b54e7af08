package tasks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Kind 27 shows the keyboard for the view (AppUtils.focusAndShowKeyboard posts it once the view has focus). */
class ViewRunnable(private val kind: Int, private val view: View) : Runnable {
    override fun run() {
        if (kind == 27) {
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
