/*
 * Adjusts the snap offset from a wrapped interpolator so that it lands on page boundaries of the
 * scroll state. When the wrapped result is nonzero and start+change passes the threshold, the
 * offset steps by whole pages from the current scroll offset until it reaches or passes that
 * result. Otherwise the current offset, corrected for reverse layout, is clamped to plus or minus
 * bound. Right-to-left horizontal layouts measure the offset from the far page edge.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class SnapOffsetCalculator implements Interpolator2 {
    public final ScrollState2 layoutState;
    public final Interpolator2 interpolator;
    public final LayoutDirection layoutDirection;

    public SnapOffsetCalculator(ScrollState2 scrollState, Interpolator2 interpolator, LayoutDirection layoutDirection) {
        this.layoutState = scrollState;
        this.interpolator = interpolator;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float computeSnapOffset(float start, float change, float bound) {
        float snapOffset = this.interpolator.computeSnapOffset(start, change, bound);
        float f = start + change;
        // Threshold: a positive start asks whether start+change exceeds bound, and any other start
        // asks whether it is at most 1; for example, start 2, change 5 and bound 6 give 7 > 6,
        // which is true.
        boolean z = start > 0.0f ? f > bound : f <= 1.0f;
        if (Math.abs(snapOffset) != 0.0f && z) {
            int offset;
            if (this.layoutDirection == LayoutDirection.Rtl && this.layoutState.getLayoutInfo().orientation == Orientation.Horizontal) {
                offset = -this.layoutState.scrollOffset + this.layoutState.getPageSize();
            } else {
                offset = this.layoutState.scrollOffset;
            }
            float f2 = offset * -1.0f;
            // Example: scrollOffset 30, page size 100 and snapOffset 150 make f2 start at -30,
            // step to 70 and then 170, and 170 is returned.
            while (snapOffset > 0.0f && f2 < snapOffset) {
                f2 += this.layoutState.getPageSize();
            }
            while (snapOffset < 0.0f && f2 > snapOffset) {
                f2 -= this.layoutState.getPageSize();
            }
            return f2;
        }
        int scrollOffset = this.layoutState.scrollOffset;
        ParcelableMutableState reverseLayout = this.layoutState.reverseLayout;
        // scrollOffset is an int, so this returns 0 only when it is exactly zero.
        if (Math.abs(scrollOffset) < 1e-06) {
            return 0.0f;
        }
        int offset;
        if (this.layoutDirection == LayoutDirection.Rtl && this.layoutState.getLayoutInfo().orientation == Orientation.Horizontal) {
            offset = -this.layoutState.scrollOffset + this.layoutState.getPageSize();
        } else {
            offset = this.layoutState.scrollOffset;
        }
        float f3 = offset * -1.0f;
        if (this.layoutDirection == LayoutDirection.Rtl && this.layoutState.getLayoutInfo().orientation == Orientation.Horizontal) {
            if (!(Boolean) reverseLayout.getValue()) {
                f3 += this.layoutState.getPageSize();
            }
        } else if ((Boolean) reverseLayout.getValue()) {
            f3 += this.layoutState.getPageSize();
        }
        // Example: an f3 of -130 with bound 100 clamps to -100.
        return MathUtils.clamp(f3, -bound, bound);
    }
}
