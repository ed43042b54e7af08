package app.core

import android.view.View
import android.view.WindowInsets
import C1.v0_2

class WindowInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // Moves the view up by the inset amount; the insets are returned unchanged.
        view.setTranslationY( -1f * v0_2.g(null, insets).a.f(7).d)
        return insets
    }
}
