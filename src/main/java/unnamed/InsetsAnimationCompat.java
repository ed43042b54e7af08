/*
 * Picks the window-insets animation implementation by platform level: from API 30 it wraps the
 * platform animation, below that it uses a base implementation fed with the same type,
 * interpolator and duration. setCallback follows the same split, and on older levels stores the
 * listener in a view tag and installs it as the insets listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.core.R;

public final class InsetsAnimationCompat {
    public InsetsAnimationImpl impl;

    public static void setCallback(View view, WindowInsetsAnimationCallback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsAnimationApi30Impl.setCallback(view, callback);
        } else {
            PathInterpolator interpolator = InsetsAnimationBaseImpl.defaultInterpolator;
            WindowInsetsAnimationListener listener;
            // A null callback stores a null listener in the tag, and installs null as the insets
            // listener when the check below passes.
            if (callback != null) {
                listener = new WindowInsetsAnimationListener(view, callback);
            } else {
                listener = null;
            }

            // The tag is written on every call, even when the check below skips installing the
            // listener.
            view.setTag(R.id.tag_window_insets_animation_callback, listener);
            // Only install the listener when no other insets dispatch is registered on the view.
            if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
                view.setOnApplyWindowInsetsListener(listener);
            }

        }
    }

    public InsetsAnimationCompat(int type, Interpolator interpolator, long duration) {
        super();
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsAnimationApi30Impl(WindowInsetsAnimationHelper.create(type, interpolator, duration));
        } else {
            this.impl = new InsetsAnimationBaseImpl(type, interpolator, duration);
        }

    }
}
