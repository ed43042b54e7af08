/*
 * Shifts a view up by the bottom system-bar inset, so a 48px navigation bar gives translationY
 * -48, and returns the insets unconsumed.
 */
package app.core

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

class WindowInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        view.setTranslationY( -1f * WindowInsetsCompat.toWindowInsetsCompat(insets, null).getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        return insets
    }
}
