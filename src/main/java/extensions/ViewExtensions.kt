package extensions

import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import app.mivovia.subtitle.AnimationEndListener

/**
 * Fades the view in to full opacity over 170 ms, after [duration] ms, and runs [endAction] when
 * the fade ends, as unnamed.ViewAnimations.fadeIn does: its first argument is the start delay,
 * whatever the callers call it.
 */
fun View.fadeIn(duration: Long = 0L, endAction: () -> Unit = {}): ViewPropertyAnimator =
    animate()
        .alpha(1.0f)
        .setDuration(170L)
        .setStartDelay(duration)
        .setListener(AnimationEndListener(endAction))

/**
 * Takes the focus and shows the keyboard for this view once its window has focus: at once (posted)
 * when the window already has it and the view took the focus, else when the window gains it.
 */
fun View.requestFocusWhenReady() {
    requestFocus()
    if (hasWindowFocus()) {
        if (isFocused) {
            post { showKeyboard() }
        }
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    // Once only: the listener goes as soon as the window has the focus.
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    if (isFocused) {
                        post { showKeyboard() }
                    }
                }
            }
        })
    }
}

private fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
