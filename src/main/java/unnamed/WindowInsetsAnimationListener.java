/*
 * Watches window insets on a view and, after layout, compares each new set with the last recorded
 * one. Inset types whose sides all grew or all shrank are combined into one mask. The listener
 * then starts a ValueAnimator between the old and new insets with a chosen interpolator and
 * duration. Every path forwards the insets through InsetsAnimationSupport.forwardInsets and,
 * unless a callback has already dispatched the same insets, records them as the last seen.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final AnimationCallback callback;
    /**
     * Holds the insets of the previous pass, which serve as the start state of the next animation.
     */
    public ViewContext lastInsets;

    public WindowInsetsAnimationListener(View view, AnimationCallback animationCallback) {
        this.callback = animationCallback;
        WeakHashMap weakHashMap = ViewTags.viewMap;
        ViewContext rootInsets = RootInsetsLookup.getRootInsets(view);
        ViewContext copiedInsets;
        // Without root insets the field starts null, so the first laid-out pass looks them up
        // again.
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            copiedInsets = (sdk >= 36 ? new InsetsBuilderApi36(rootInsets)
                    : sdk >= 35 ? new InsetsBuilderApi35(rootInsets)
                    : sdk >= 34 ? new InsetsBuilderApi34(rootInsets)
                    : sdk >= 31 ? new InsetsBuilderApi31(rootInsets)
                    : sdk >= 30 ? new InsetsBuilderApi30(rootInsets)
                    : sdk >= 29 ? new InsetsBuilderApi29(rootInsets)
                    : new InsetsBuilderLegacy(rootInsets)).build();
        } else {
            copiedInsets = null;
        }
        this.lastInsets = copiedInsets;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before layout, no animation starts; the insets are only recorded, at the end of this
        // method.
        if (view.isLaidOut()) {
            ViewContext newInsets = ViewContext.fromInsets(view, windowInsets);
            InsetsImpl insetsState = newInsets.impl;
            ViewContext windowInsetsCompat = this.lastInsets;
            if (windowInsetsCompat == null) {
                WeakHashMap map = ViewTags.viewMap;
                windowInsetsCompat = RootInsetsLookup.getRootInsets(view);
                this.lastInsets = windowInsetsCompat;
            }
            // If still no earlier insets exist, the new ones become the baseline and nothing
            // animates.
            if (windowInsetsCompat == null) {
                this.lastInsets = newInsets;
            } else {
                AnimationCallback activeCallback = InsetsAnimationSupport.getCallback(view);
                // When the view's callback has already dispatched these same insets, nothing is
                // recomputed and lastInsets stays as it was.
                if (activeCallback == null || !Objects.equals((ViewContext) activeCallback.dispatchedInsets, newInsets)) {
                    int[] iArr = new int[1];
                    int[] iArr2 = new int[1];
                    ViewContext previousInsets = this.lastInsets;
                    // Sort each inset type into growing or shrinking sides.
                    for (int i = 1; i <= 512; i <<= 1) {
                        EdgeInsets endState = insetsState.getInsets(i);
                        EdgeInsets startState = previousInsets.impl.getInsets(i);
                        boolean z = false;
                        int i2 = endState.left;
                        int i3 = startState.left;
                        int i4 = endState.top;
                        int i5 = endState.bottom;
                        int i6 = endState.right;
                        int i7 = startState.top;
                        int i8 = startState.bottom;
                        int i9 = startState.right;
                        boolean z2 = i2 > i3 || i4 > i7 || i6 > i9 || i5 > i8;
                        if (i2 >= i3 && i4 >= i7 && i6 >= i9 && i5 >= i8) {
                            z = true;
                        }
                        // The test holds only when the grew and none-shrank flags match. So bottom
                        // 0 to 300 with other sides equal goes into the first mask, a side that
                        // only shrinks goes into the second, and unchanged or mixed types go into
                        // neither.
                        if (z2 != (!z)) {
                            if (z2) {
                                iArr[0] = i | iArr[0];
                            } else {
                                iArr2[0] = i | iArr2[0];
                            }
                        }
                    }
                    int i10 = iArr[0];
                    int i11 = iArr2[0];
                    int i12 = i10 | i11;
                    // No animatable change means only recording the new insets.
                    if (i12 == 0) {
                        this.lastInsets = newInsets;
                    } else {
                        ViewContext previousInsets2 = this.lastInsets;
                        int i13 = iArr[0];
                        int i14 = iArr2[0];
                        Interpolator interpolator = null;
                        // Bit 8 growing picks the ime show interpolator and bit 8 shrinking the
                        // ime hide one. Otherwise bits in mask 519 (1, 2, 4 and 512) pick the
                        // system show or hide interpolator, or leave it null.
                        if ((i13 & 8) == 0) {
                            if ((i14 & 8) != 0) {
                                interpolator = InsetsAnimationSupport.imeHideInterpolator;
                            } else if ((i13 & 519) != 0) {
                                interpolator = InsetsAnimationSupport.systemShowInterpolator;
                            } else if ((i14 & 519) != 0) {
                                interpolator = InsetsAnimationSupport.systemHideInterpolator;
                            }
                        } else {
                            interpolator = InsetsAnimationSupport.imeShowInterpolator;
                        }
                        // The duration is 160 ms whenever bit 8 is in the mask, and 250 ms
                        // otherwise.
                        InsetsAnimation animation = new InsetsAnimation(i12, interpolator, (i12 & 8) != 0 ? 160L : 250L);
                        animation.impl.setFraction(0.0f);
                        ValueAnimator valueAnimatorDuration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.impl.getDurationMillis());
                        EdgeInsets endState2 = insetsState.getInsets(i12);
                        EdgeInsets startState2 = previousInsets2.impl.getInsets(i12);
                        // Takes the per-side minimum and maximum of the start and end states, so
                        // bottom 0 to 300 gives a lower bound of 0 and an upper bound of 300.
                        BoundsPair bounds = new BoundsPair(EdgeInsets.of(Math.min(endState2.left, startState2.left), Math.min(endState2.top, startState2.top), Math.min(endState2.right, startState2.right), Math.min(endState2.bottom, startState2.bottom)), EdgeInsets.of(Math.max(endState2.left, startState2.left), Math.max(endState2.top, startState2.top), Math.max(endState2.right, startState2.right), Math.max(endState2.bottom, startState2.bottom)), (byte) 10);
                        // Prepare is dispatched before the listeners are attached. The update
                        // listener captures the previous insets before lastInsets is overwritten,
                        // and the start is queued for the view's next pre-draw.
                        InsetsAnimationSupport.dispatchPrepare(view, animation, newInsets, false);
                        valueAnimatorDuration.addUpdateListener(new InsetsUpdateListener(animation, newInsets, previousInsets2, i12, view));
                        valueAnimatorDuration.addListener(new AnimatorEndListener(animation, view, (byte) 4));
                        PreDrawRunner.add(view, new StartAnimationTask((byte) 2, view, animation, bounds, valueAnimatorDuration, false));
                        this.lastInsets = newInsets;
                    }
                    return InsetsAnimationSupport.forwardInsets(view, windowInsets);
                }
                return InsetsAnimationSupport.forwardInsets(view, windowInsets);
            }
            return InsetsAnimationSupport.forwardInsets(view, windowInsets);
        }
        this.lastInsets = ViewContext.fromInsets(view, windowInsets);
        return InsetsAnimationSupport.forwardInsets(view, windowInsets);
    }
}
