/*
 * Finds a View's content size with padding subtracted, reading each dimension from its layout
 * params first and from its current size second. size returns that size at once when both
 * dimensions resolve. Otherwise it suspends on a cancellable result handed to a
 * PreDrawSizeListener registered on the view tree observer. If the wait is cancelled, a
 * ListenerRemoval takes the listener off that same observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;

public final class RealViewSizeResolver implements SizeSource {
    public final View view;

    public RealViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * A param of -2 (ViewGroup.LayoutParams.WRAP_CONTENT) gives an undefined dimension. Otherwise
     * the first positive value wins. For example, param 300 with padding 20 gives 280 pixels.
     * Param -1 (MATCH_PARENT) with a current size of 500 and padding 20 skips -21 and gives 480.
     * When both are 0 or less, for instance before the first layout, the result is null.
     */
    public static SizeDimension resolveDimension(int param, int measurement, int padding) {
        if (param == -2) {
            return UndefinedSizeDimension.INSTANCE;
        }
        int sizeWithoutPadding = param - padding;
        if (sizeWithoutPadding > 0) {
            PixelSizeDimension.validate(sizeWithoutPadding);
            return new PixelSizeDimension(sizeWithoutPadding);
        }
        int measurementWithoutPadding = measurement - padding;
        if (measurementWithoutPadding > 0) {
            PixelSizeDimension.validate(measurementWithoutPadding);
            return new PixelSizeDimension(measurementWithoutPadding);
        }
        return null;
    }

    @Override
    public final Object size(ContinuationRef continuation) {
        ViewSize size = getCurrentSize();
        if (size != null) {
            return size;
        }
        // Wait for the next pre-draw pass until the view has a size
        CancellableResult pending = new CancellableResult(1, SnapshotEntry.intercept(continuation));
        pending.prepare();
        // The same observer instance is given to the listener and to the removal task, so both act
        // on the observer that was registered.
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        PreDrawSizeListener onPreDrawListener = new PreDrawSizeListener(this, viewTreeObserver, pending);
        viewTreeObserver.addOnPreDrawListener(onPreDrawListener);
        // Without this, a cancelled request would leave the pre-draw listener attached to the view
        // tree.
        pending.onCancellation(new ListenerRemoval(this, viewTreeObserver, onPreDrawListener, (byte) 3));
        return pending.getResult();
    }

    public final ViewSize getCurrentSize() {
        int layoutHeight;
        int layoutWidth;
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        if (params != null) {
            layoutWidth = params.width;
        } else {
            // Missing layout params count as MATCH_PARENT, which can never yield a positive size
            // after padding, so the view's current width decides.
            layoutWidth = -1;
        }
        View view = this.view;
        int measuredWidth = view.getWidth();
        View view2 = this.view;
        int horizontalPadding = view2.getPaddingLeft() + view2.getPaddingRight();
        SizeDimension widthDimension = resolveDimension(layoutWidth, measuredWidth, horizontalPadding);
        ViewGroup.LayoutParams params2 = this.view.getLayoutParams();
        if (params2 != null) {
            layoutHeight = params2.height;
        } else {
            layoutHeight = -1;
        }
        int measuredHeight = this.view.getHeight();
        View paddedView = this.view;
        int verticalPadding = paddedView.getPaddingTop() + paddedView.getPaddingBottom();
        SizeDimension heightConstraint = resolveDimension(layoutHeight, measuredHeight, verticalPadding);
        // A size is returned only when both dimensions resolve. A view that has a width but no
        // height yet still makes size wait.
        if (widthDimension != null && heightConstraint != null) {
            return new ViewSize(widthDimension, heightConstraint);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealViewSizeResolver)) {
            return false;
        }
        return Intrinsics.areEqual(this.view, ((RealViewSizeResolver) obj).view);
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), which matches the fixed subtractPadding=true shown by
        // toString.
        return (this.view.hashCode() * 31) + 1231;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RealViewSizeResolver(view=");
        sb.append(this.view);
        sb.append(", subtractPadding=true)");
        return sb.toString();
    }
}
