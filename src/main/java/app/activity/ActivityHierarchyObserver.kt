/*
 * Wires the splash-screen handover for the main activity. install applies the post-splash theme
 * and puts a hierarchy listener on the window's decor view. setKeepOnScreenCondition stores the
 * keep-on-screen predicate and attaches a fresh pre-draw listener to the content view, replacing
 * any earlier one.
 */
package app.activity

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.holder.ActivityViewBase
import app.insets.SplashHierarchyListener
import com.dalnolix.geonosis.MainActivity
import app.events.store.EventStore

class ActivityHierarchyObserver(activity: MainActivity) : ActivityViewBase(activity) {

    var preDrawListener: PreDrawListener? = null
    val hierarchyListener = SplashHierarchyListener(this, activity)

    override fun install() {
        val activity = activity as MainActivity
        val theme: Resources.Theme = activity.theme
        setPostSplashScreenTheme(theme, TypedValue())
        val decorView = activity.window.decorView as ViewGroup
        decorView.setOnHierarchyChangeListener(hierarchyListener)
    }

    override fun setKeepOnScreenCondition(condition: EventStore) {
        // The predicate is stored before the new listener is attached, so the listener never runs
        // against a condition older than the one just passed in.
        splashScreenWaitPredicate = condition
        val view: View = (activity as MainActivity).findViewById<View>(android.R.id.content)
        val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
        // A ViewTreeObserver that is no longer alive throws IllegalStateException on removal, so
        // the previous listener is only detached while the observer is live.
        if (preDrawListener != null && viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
        val listener = PreDrawListener(this, view, 1)
        // The field always names the listener registered last, which is what lets the next call
        // remove it instead of stacking another one.
        preDrawListener = listener
        viewTreeObserver.addOnPreDrawListener(listener)
    }
}
