package viewext

import android.view.View
import app.mapping.DebouncedClickListener

/** Sets [action] as this view's click listener, ignoring repeat clicks within a second. */
fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(action))
}
