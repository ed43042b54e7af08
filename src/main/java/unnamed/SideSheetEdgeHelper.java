/*
 * Supplies side-specific geometry for a side sheet's drag and settle logic, all derived from the
 * behavior's fields. Edge 0 uses the left side: it reads the coordinator's left edge and left
 * margins. Any other edge value uses the right side. Each method switches on the same edge, so a
 * helper's answers stay consistent for one side.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeHelper extends SheetDragPolicy {
    /**
     * 0 selects left-side geometry; every other value falls to the right-side branches.
     */
    public final byte edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeHelper(SideSheetBehavior behavior, byte edge) {
        this.edge = edge;
        this.behavior = behavior;
    }

    @Override
    public final int getSwipeDirection() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final int getHiddenPosition() {
        byte edge = this.edge;
        SideSheetBehavior behavior = this.behavior;
        switch (edge) {
            case 0:
                // For edge 0, the hidden position is `-(l + o)`.
                return (-behavior.l) - behavior.o;
            default:
                return behavior.m;
        }
    }

    @Override
    public final int getExpandedPosition() {
        byte edge = this.edge;
        SideSheetBehavior behavior = this.behavior;
        switch (edge) {
            case 0:
                // Both branches clamp at 0, so the expanded position is never negative.
                return Math.max(0, behavior.n + behavior.o);
            default:
                return Math.max(0, (behavior.m - behavior.l) - behavior.o);
        }
    }

    @Override
    public final int getHiddenOffset() {
        switch (this.edge) {
            case 0:
                return -this.behavior.l;
            default:
                // The right side reuses the expanded position instead of a separate hidden offset.
                return getExpandedPosition();
        }
    }

    @Override
    public final int getInnerMargin() {
        byte edge = this.edge;
        SideSheetBehavior behavior = this.behavior;
        switch (edge) {
            case 0:
                return behavior.o;
            default:
                return behavior.m;
        }
    }

    @Override
    public final int getViewEdgeOffset(View child) {
        byte edge = this.edge;
        SideSheetBehavior behavior = this.behavior;
        switch (edge) {
            case 0:
                return child.getRight() + behavior.o;
            default:
                return child.getLeft() - behavior.o;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final boolean isFlingingOut(float velocity) {
        switch (this.edge) {
            case 0:
                // The same sign test mirrored per side: positive velocity for edge 0, negative for
                // the other side.
                return velocity > 0.0f;
            default:
                return velocity < 0.0f;
        }
    }

    @Override
    public final boolean shouldSettleHidden(View child) {
        byte edge = this.edge;
        SideSheetBehavior behavior = this.behavior;
        switch (edge) {
            case 0:
                // Settles hidden when past the midpoint, using integer division. Edge 0 with
                // expanded 0 and hidden -300 gives a threshold of 150, so right 100 hides. The
                // right side with m 1080 and expanded 780 gives 930, so left 1000 hides.
                return child.getRight() < (getExpandedPosition() - getHiddenPosition()) / 2;
            default:
                return child.getLeft() > (behavior.m + getExpandedPosition()) / 2;
        }
    }

    @Override
    public final boolean isFlingHorizontal(float xVelocity, float yVelocity) {
        switch (this.edge) {
            case 0:
                // Both sides share the rule: horizontal speed must beat vertical speed and exceed
                // 500.
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > ((float) 500);
            default:
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > ((float) 500);
        }
    }

    @Override
    public final boolean isReleaseBeyondThreshold(View releasedChild, float dZ) {
        byte edge = this.edge;
        SideSheetBehavior behavior = this.behavior;
        switch (edge) {
            case 0:
                // Projects the release edge forward by `k` times `dZ` and compares the absolute
                // result with 0.5.
                return Math.abs(((float) releasedChild.getLeft()) + (behavior.k * dZ)) > 0.5f;
            default:
                return Math.abs(((float) releasedChild.getRight()) + (behavior.k * dZ)) > 0.5f;
        }
    }

    @Override
    public final void setEdgeMargin(ViewGroup.MarginLayoutParams p, int margin) {
        switch (this.edge) {
            case 0:
                p.leftMargin = margin;
                return;
            default:
                p.rightMargin = margin;
                return;
        }
    }

    @Override
    public final void updateEdgeMargin(ViewGroup.MarginLayoutParams p, int left, int originalLeft) {
        byte edge = this.edge;
        SideSheetBehavior behavior = this.behavior;
        switch (edge) {
            case 0:
                if (left <= behavior.m) {
                    p.leftMargin = originalLeft;
                    return;
                }
                return;
            default:
                if (left <= behavior.m) {
                    p.rightMargin = behavior.m - left;
                    return;
                }
                return;
        }
    }

    @Override
    public final int getEdgeMargin(ViewGroup.MarginLayoutParams p) {
        switch (this.edge) {
            case 0:
                return p.leftMargin;
            default:
                return p.rightMargin;
        }
    }

    @Override
    public final float computeSlideFraction(int currentLeft) {
        switch (this.edge) {
            case 0:
                int hiddenPosition = getHiddenPosition();
                return ((float) (currentLeft - hiddenPosition)) / ((float) (getExpandedPosition() - hiddenPosition));
            default:
                return ((float) (this.behavior.m - currentLeft)) / ((float) (this.behavior.m - getExpandedPosition()));
        }
    }

    @Override
    public final int getStartMargin(ViewGroup.MarginLayoutParams p) {
        switch (this.edge) {
            case 0:
                return p.leftMargin;
            default:
                return p.rightMargin;
        }
    }
}
