package app.mapping

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores clicks arriving less than a second after the last accepted one.
 * [action] is called for every click that is not ignored.
 */
class DebouncedClickListener(private val action: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // Example: accepted at 5000 ms, a click at 5999 ms is ignored, one at 6000 ms is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        action.invoke(v)
    }

}
