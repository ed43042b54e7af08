/*
 * Layout node that sizes its child to an intrinsic width, the minimum or the maximum depending on
 * intrinsicSize. Both intrinsic width queries report that chosen width, and height queries go to
 * the child.
 */
package unnamed;

public final class IntrinsicWidthNode extends ModifierNode implements MeasuringNode {
    public IntrinsicMode intrinsicSize;
    public boolean enforceBounds;

    @Override // unnamed.MeasuringNode
    public final int maxIntrinsicWidth(IntrinsicScope scope, Key2 measurable, int i) {
        return this.intrinsicSize == IntrinsicMode.Min ? measurable.minIntrinsicWidth(i) : measurable.maxIntrinsicWidth(i);
    }

    @Override // unnamed.MeasuringNode
    public final MeasureOutcome measure(DragSource dragSource, Key2 measurable, long constraints) {
        int width;
        long fixedConstraints;
        // When enforceBounds is set and the incoming constraints already fix the width, the child
        // is measured under them unchanged.
        if (this.enforceBounds && Offset2.hasFixedWidth(constraints)) {
            fixedConstraints = constraints;
        } else {
            // Example: in Min mode, with a max height of 100 and a child minimum width of 40, the
            // child gets a width of exactly 40 and a height from 0 to unbounded.
            if (this.intrinsicSize == IntrinsicMode.Min) {
                width = measurable.minIntrinsicWidth(Offset2.getMaxHeight(constraints));
            } else {
                width = measurable.maxIntrinsicWidth(Offset2.getMaxHeight(constraints));
            }
            // A negative intrinsic width is treated as 0, which gives a zero-width child.
            if (width < 0) {
                width = 0;
            }
            if (width < 0) {
                ErrorReporter.report("width(" + width + ") must be >= 0");
            }
            fixedConstraints = ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
        }
        // With enforceBounds, the fixed-width constraints are combined with the incoming ones
        // through ConstraintsFactory.constrain; without it, they replace the incoming ones.
        Key3 placeable = measurable.measure(this.enforceBounds ? ConstraintsFactory.constrain(constraints, fixedConstraints) : fixedConstraints);
        // The node takes the child's measured size as its own.
        return dragSource.layout(placeable.width, placeable.height, j13.a, new PlacementAction(placeable, (byte) 10));
    }

    @Override // unnamed.MeasuringNode
    public final int minIntrinsicWidth(IntrinsicScope scope, Key2 measurable, int i) {
        if (this.intrinsicSize == IntrinsicMode.Min) {
            return measurable.minIntrinsicWidth(i);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override // unnamed.MeasuringNode
    public final int maxIntrinsicHeight(IntrinsicScope scope, Key2 measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override // unnamed.MeasuringNode
    public final int minIntrinsicHeight(IntrinsicScope scope, Key2 measurable, int i) {
        if (this.intrinsicSize == IntrinsicMode.Min) {
            return measurable.minIntrinsicHeight(i);
        }
        return measurable.minIntrinsicHeight(i);
    }
}
