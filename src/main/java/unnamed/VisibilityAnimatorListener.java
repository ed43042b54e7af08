/*
 * Keeps a view shown while an animation plays and applies its final visibility when the animation
 * ends, holding off layout of its parent in the meantime. The constructor captures the parent and
 * suppresses its layout at once. A forward end sets finalVisibility unless the animation was
 * canceled, and then lifts suppression. A reverse start makes the view visible again. Transition
 * pause and resume toggle the same suppression and visibility, and transition end unregisters this
 * listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter implements TransitionListener {

    public final View view;
    public final int finalVisibility;
    public final ViewGroup parent;
    public final boolean suppressLayoutAllowed;
    /**
     * Tracks the current suppression state so that suppressLayout calls through only on a real
     * change.
     */
    public boolean layoutSuppressed;
    /**
     * Set by onAnimationCancel and never cleared. Afterwards, end callbacks skip the visibility
     * change but still lift suppression.
     */
    public boolean canceled = false;

    public VisibilityAnimatorListener(View view, int finalVisibility) {
        this.view = view;
        this.finalVisibility = finalVisibility;
        // The parent is taken once, at construction. If the view has no parent, suppression and
        // invalidation are skipped.
        this.parent = (ViewGroup) view.getParent();
        suppressLayoutAllowed = true;
        suppressLayout(true);
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {

    }

    @Override
    public void onTransitionPause() {
        suppressLayout(false);
        if (!canceled) ViewVisibilityUtils.setVisibility(view, finalVisibility);
    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {

    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public void onTransitionResume() {
        suppressLayout(true);
        if (!canceled) ViewVisibilityUtils.setVisibility(view, View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!canceled) {
            ViewVisibilityUtils.setVisibility(view, finalVisibility);
            if (parent != null) {
                parent.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // Only a forward end applies the final visibility and lifts suppression; a reverse end
        // does neither.
        if (!isReverse) {
            if (!canceled) {
                ViewVisibilityUtils.setVisibility(view, finalVisibility);
                if (parent != null) {
                    parent.invalidate();
                }
            }
            suppressLayout(false);
        }
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        if (isReverse) {
            ViewVisibilityUtils.setVisibility(view, View.VISIBLE);
            if (parent != null) {
                parent.invalidate();
            }
        }
    }

    public final void suppressLayout(boolean suppress) {
        // Because of this guard, calling suppressLayout(true) twice reaches ViewGroupUtils once,
        // and suppressLayout(false) without a prior suppression does nothing.
        if (suppressLayoutAllowed && layoutSuppressed != suppress && parent != null) {
            layoutSuppressed = suppress;
            ViewGroupUtils.suppressLayout(parent, suppress);
        }
    }
}
