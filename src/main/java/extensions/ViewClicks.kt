package extensions

import android.view.View
import app.mapping.DebouncedClickListener

/**
 * Sets [action] as the view's click listener through [DebouncedClickListener], so a click less
 * than a second after the last accepted one is ignored.
 */
fun View.setClickHandler(action: (View) -> Any?) {
    setOnClickListener(DebouncedClickListener { action(it) })
}
