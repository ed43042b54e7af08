package ui

import android.view.View
import app.mapping.DebouncedClickListener

/**
 * Sets [action] as this view's click listener through DebouncedClickListener, so a second tap
 * within a second of the last accepted one is ignored.
 */
fun View.setOnSafeClickListener(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(action))
}
