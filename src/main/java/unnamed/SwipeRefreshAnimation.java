/*
 * Fades the swipe-refresh layout's progress drawable linearly from fromAlpha to toAlpha while the
 * animation runs.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final int fromAlpha;
    public final short toAlpha;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout, int fromAlpha, int toAlpha) {
        this.layout = swipeRefreshLayout;
        this.fromAlpha = fromAlpha;
        this.toAlpha = (short) toAlpha;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        CircularProgressDrawable progress = this.layout.mProgress;
        int from = this.fromAlpha;
        // At interpolated time f the alpha is from + (to - from) * f, truncated to an int; fading
        // from 0 to 255 at f = 0.5 gives 127.
        progress.setAlpha((int) ((((float) (this.toAlpha - from)) * f) + ((float) from)));
    }
}
