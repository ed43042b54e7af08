/*
 * Base behavior for CoordinatorLayout children in which every hook has a default body: boolean
 * queries return false, callbacks do nothing, and saved state is the framework's empty base state.
 * The class is abstract yet has no abstract methods, so a subclass can override just the hooks it
 * uses.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean isDirectChild(View view) {
        return false;
    }

    public boolean isDirtyView(View view) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
    }

    public void onDetachedFromView(View view) {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        return false;
    }

    /**
     * Unlike the other defaults, this one changes its input: it adds the second and third int
     * arguments into slots 0 and 1 of the array. Example: {0, 0} with 5 and -3 becomes {5, -3}; an
     * array shorter than two throws ArrayIndexOutOfBoundsException.
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int[] iArr) {
        iArr[0] = iArr[0] + i2;
        iArr[1] = iArr[1] + i3;
    }

    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int[] iArr, int i3) {
    }

    public void onReset() {
    }

    public boolean onRequestChildRectangle(CoordinatorLayout coordinatorLayout, View view, Rect rect) {
        return false;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public Parcelable onSaveInstanceState(View view) {
        // Returns the shared empty saved state, so callers get a non-null Parcelable by default.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return false;
    }

    public boolean onStartNestedScrollAxes(View view, int i, int i2) {
        return false;
    }

    public void onStopNestedScroll(View view, View view2, int i) {
    }

    public boolean onTouchEvent(View view, MotionEvent motionEvent) {
        return false;
    }
}
