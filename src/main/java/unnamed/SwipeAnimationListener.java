/*
 * Receives each frame of a ValueAnimator and acts by id: id 0 hands the listener, the captured
 * layout params and the animator to the swipe-dismiss listener's static helper, and any other id
 * invalidates the parent of the wrapped view so it redraws on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.braze.ui.inappmessage.listeners.SwipeDismissTouchListener;

public final class SwipeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte id;
    public final Object target;
    public final Object extra;

    public SwipeAnimationListener(Object target, Object extra, byte id) {
        this.id = id;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.id) {
            case 0:
                SwipeDismissTouchListener.a((SwipeDismissTouchListener) this.target, (ViewGroup.LayoutParams) this.extra, valueAnimator);
                return;
            default:
                ((View) ((ViewWrapper) ((TaggedDispatcher6) this.target).target).view.getParent()).invalidate();
                return;
        }
    }
}
