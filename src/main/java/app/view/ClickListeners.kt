package app.view

import android.view.View

/**
 * Sets [onClick] as the view's click listener; it receives the clicked view.
 */
fun View.setClickListener(onClick: (View) -> Unit) {
    setOnClickListener(onClick)
}
