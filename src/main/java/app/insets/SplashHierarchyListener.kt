/*
 * One listener class plays two roles, chosen by the constructor through kind. Kind 0 wraps a
 * CoordinatorLayout and forwards child add and remove events to that layout's `r` listener,
 * calling `p(2)` before each removal is forwarded. Kind 1 holds a MainActivity and waits for a
 * SplashScreenView to be added. It then computes system window insets on that view's root, and
 * clears the decor view's hierarchy listener so it acts once.
 */
package app.insets

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.activity.ActivityHierarchyObserver
import app.platform.InsetsBuilders
import com.dalnolix.geonosis.MainActivity

class SplashHierarchyListener : ViewGroup.OnHierarchyChangeListener {
    /**
     * Each constructor fixes kind, and the casts of target depend on it: 0 means a
     * CoordinatorLayout, and 1 means a MainActivity.
     */
    val kind: Int
    val target: Any?

    constructor(coordinatorLayout: CoordinatorLayout) {
        this.kind = 0
        this.target = coordinatorLayout
    }

    override fun onChildViewAdded(view: View?, view2: View?) {
        when (this.kind) {
            0 -> {
                // If `r` is null, the event is simply dropped.
                val onHierarchyChangeListener = (this.target as CoordinatorLayout).r
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, view2)
                }
            }
            else -> {
                if (view2 is SplashScreenView) {
                    val build = InsetsBuilders.newBuilder().build()
                    // The rectangle starts at the widest int bounds and is passed to
                    // computeSystemWindowInsets, which writes the local insets into it.
                    val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
                    if (build === view2.rootView.computeSystemWindowInsets(build, rect)) {
                        rect.isEmpty
                    }
                    ((this.target as MainActivity).window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
                }
            }
        }
    }

    override fun onChildViewRemoved(view: View?, view2: View?) {
        when (this.kind) {
            0 -> {
                val coordinatorLayout = this.target as CoordinatorLayout
                // `p(2)` runs before the removal is forwarded to `r`.
                coordinatorLayout.p(2)
                val onHierarchyChangeListener = coordinatorLayout.r
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(view, view2)
                }
            }
            else -> {
            }
        }
    }

    constructor(activityHierarchyObserver: ActivityHierarchyObserver, mainActivity: MainActivity) {
        // The observer argument is not stored; only the activity is kept as target.
        this.kind = 1
        this.target = mainActivity
    }
}
