/*
 * Base for fragments that always extend into the status bar, which subclasses cannot change
 * because the override is final. By default they also use the transparent navy background.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

abstract class FullscreenFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {
    override fun usesTransparentBackground(): Boolean = true

    final override fun shouldExtendIntoStatusBar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
