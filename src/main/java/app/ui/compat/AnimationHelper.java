/*
 * Builds view animations that use one of two static interpolators, which every animation
 * configured here shares rather than getting its own instance.
 */
package app.ui.compat;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class AnimationHelper {
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    // Vertical slide relative to the view's own height; horizontal position stays fixed.
    public static final TranslateAnimation createTranslateAnimation(float fromYDelta, float toYDelta, long animationDuration) {

        // Type 2 is RELATIVE_TO_PARENT and 1 is RELATIVE_TO_SELF, with both X deltas 0. For
        // example, fromYDelta 1 and toYDelta 0 slide the view in from one view-height below its
        // place.
        final TranslateAnimation translateAnimation = new TranslateAnimation(2, 0.0f, 2, 0.0f, 1, fromYDelta, 1, toYDelta);

        // Passing false means these slides always decelerate.
        applyDurationAndInterpolator(translateAnimation, animationDuration, false);
        return translateAnimation;
    }

    public static final void applyDurationAndInterpolator(Animation animation, long duration, boolean accelerate) {
        animation.setDuration(duration);
        if (accelerate) {
            animation.setInterpolator(accelerateInterpolator);
        } else {
            animation.setInterpolator(decelerateInterpolator);
        }
    }
}
