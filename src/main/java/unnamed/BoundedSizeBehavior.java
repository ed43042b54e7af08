/*
 * Layout modifier node that bounds its child by an optional minimum and maximum width and height
 * in density units, with NaN meaning unset. getConstraintBounds turns these four values into pixel
 * constraints, and every measure and intrinsic method starts from it. With reverseLayout true, the
 * incoming constraints are combined with those bounds by BoundsHelper.constrain. Otherwise each
 * set bound replaces the incoming limit, and each unset one keeps the incoming limit, moved so it
 * does not cross the opposite bound.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.collections.EmptyMap;

public final class BoundedSizeBehavior extends ModifierNode implements MeasureModifier {

    public boolean reverseLayout;

    public float minX;

    public float minY;

    public float maxX;

    public float maxY;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope receiver, IntrinsicMeasurable measurable, int height) {
        long constraints$default = getConstraintBounds(receiver);
        // When the bounds pin the width, as LazyValue.hasFixedWidth reports, that width is
        // returned without asking the child.
        if (LazyValue.hasFixedWidth(constraints$default)) {
            return LazyValue.maxWidth(constraints$default);
        }
        // Otherwise, unless reverseLayout is true, the height is first clamped to the bounds'
        // height range; the child's answer is then clamped to the bounds' width range.
        return BoundsHelper.constrainWidth(
                measurable.measureMinWidth(!this.reverseLayout ? BoundsHelper.constrainHeight(height, constraints$default) : height),
                constraints$default);
    }

    @Override
    public final PlayerHost measure(DragSource receiver, IntrinsicMeasurable measurable, long constraints) {
        long childConstraints;
        long constraints$default = getConstraintBounds(receiver);
        if (reverseLayout) {
            childConstraints = BoundsHelper.constrain(constraints, constraints$default);
        } else {
            int width;
            // A set minimum width replaces the incoming one; an unset one keeps the incoming
            // minimum capped at the bounds' maximum, e.g. incoming 300 with a bounds maximum of
            // 200 gives 200.
            if (!Float.isNaN(this.minX)) {
                width = LazyValue.minWidth(constraints$default);
            } else {
                width = LazyValue.minWidth(constraints);
                int bound = LazyValue.maxWidth(constraints$default);
                if (width > bound) {
                    width = bound;
                }
            }
            int height;
            // Despite its name, height holds the maximum width: a set maximum replaces the
            // incoming one, and an unset one is raised to at least the bounds' minimum width.
            if (!Float.isNaN(this.maxX)) {
                height = LazyValue.maxWidth(constraints$default);
            } else {
                height = LazyValue.maxWidth(constraints);
                int bound = LazyValue.minWidth(constraints$default);
                if (height < bound) {
                    height = bound;
                }
            }
            int heightPx;
            // heightPx holds the minimum height, chosen the same way as the minimum width.
            if (!Float.isNaN(this.minY)) {
                heightPx = LazyValue.minHeight(constraints$default);
            } else {
                heightPx = LazyValue.minHeight(constraints);
                int bound = LazyValue.maxHeight(constraints$default);
                if (heightPx > bound) {
                    heightPx = bound;
                }
            }
            int maxHeight;
            if (!Float.isNaN(this.maxY)) {
                maxHeight = LazyValue.maxHeight(constraints$default);
            } else {
                maxHeight = LazyValue.maxHeight(constraints);
                int bound = LazyValue.minHeight(constraints$default);
                if (maxHeight < bound) {
                    maxHeight = bound;
                }
            }
            // Arguments are minimum width, maximum width, minimum height and maximum height, the
            // same order getConstraintBounds uses.
            childConstraints = BoundsHelper.create(width, height, heightPx, maxHeight);
        }
        // The node reports exactly the child's measured size, so the bounds act only through
        // childConstraints.
        Placeable obtainTapRect = measurable.measure(childConstraints);
        int width2 = obtainTapRect.width;
        int height2 = obtainTapRect.height;
        final Placeable controlPadding = obtainTapRect;
        PlacementAction placement = new PlacementAction(controlPadding, (byte) 16);
        return receiver.layout(width2, height2, EmptyMap.INSTANCE, placement);
    }

    // Builds constraints from the configured sizes; an unset (NaN) bound stays open.
    public final long getConstraintBounds(DragSource density) {
        int maxWidthPx;
        // Maximums are resolved first so the minimums below can be capped by them; an unset
        // maximum is Integer.MAX_VALUE, meaning unbounded.
        if (!Float.isNaN(this.maxX)) {
            maxWidthPx = density.roundToPx(this.maxX);
            // A negative rounded size becomes 0.
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        int heightPx;
        if (!Float.isNaN(this.maxY)) {
            heightPx = density.roundToPx(this.maxY);
            if (heightPx < 0) {
                heightPx = 0;
            }
        } else {
            heightPx = Integer.MAX_VALUE;
        }
        int widthPx;
        if (!Float.isNaN(this.minX)) {
            widthPx = density.roundToPx(this.minX);
            if (widthPx < 0) {
                widthPx = 0;
            }
            // Example at density 2: minX 150 and maxX 100 round to 300 and 200 px, so the minimum
            // is cut to 200.
            if (widthPx > maxWidthPx) {
                widthPx = maxWidthPx;
            }
            // A minimum that still equals Integer.MAX_VALUE is reset to 0, so the minimum is never
            // the unbounded value.
            if (widthPx == Integer.MAX_VALUE) {
                widthPx = 0;
            }
        } else {
            widthPx = 0;
        }
        // The minimum height follows the same steps as the minimum width and is capped by
        // heightPx, the maximum height.
        int minHeightPx = 0;
        if (!Float.isNaN(this.minY)) {
            minHeightPx = density.roundToPx(this.minY);
            if (minHeightPx < 0) {
                minHeightPx = 0;
            }
            if (minHeightPx > heightPx) {
                minHeightPx = heightPx;
            }
            if (minHeightPx == Integer.MAX_VALUE) {
                minHeightPx = 0;
            }
        }
        return BoundsHelper.create(widthPx, maxWidthPx, minHeightPx, heightPx);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope receiver, IntrinsicMeasurable measurable, int height) {
        long constraints$default = getConstraintBounds(receiver);
        // Same scheme as minIntrinsicWidth, but the child is asked for its maximum intrinsic
        // width.
        if (LazyValue.hasFixedWidth(constraints$default)) {
            return LazyValue.maxWidth(constraints$default);
        }
        return BoundsHelper.constrainWidth(
                measurable.measureMaxWidth(!this.reverseLayout ? BoundsHelper.constrainHeight(height, constraints$default) : height),
                constraints$default);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope receiver, IntrinsicMeasurable measurable, int width) {
        long constraints$default = getConstraintBounds(receiver);
        // Height counterpart: a pinned height is returned directly. Otherwise the width argument
        // is clamped to the bounds' width range unless reverseLayout is true, and the child's
        // answer is clamped to the height range.
        if (LazyValue.hasFixedHeight(constraints$default)) {
            return LazyValue.maxHeight(constraints$default);
        }
        return BoundsHelper.constrainHeight(
                measurable.measureMinHeight(!this.reverseLayout ? BoundsHelper.constrainWidth(width, constraints$default) : width),
                constraints$default);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope receiver, IntrinsicMeasurable measurable, int width) {
        long constraints$default = getConstraintBounds(receiver);
        // Same as minIntrinsicHeight, but the child is asked for its maximum intrinsic height.
        if (LazyValue.hasFixedHeight(constraints$default)) {
            return LazyValue.maxHeight(constraints$default);
        }
        return BoundsHelper.constrainHeight(
                measurable.measureMaxHeight(!this.reverseLayout ? BoundsHelper.constrainWidth(width, constraints$default) : width),
                constraints$default);
    }

}
