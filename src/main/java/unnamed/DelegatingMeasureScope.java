/*
 * Wraps another DragState and forwards every density, font-scale, look-ahead and unit-conversion
 * call to it. The one exception is layout direction, which comes from the value passed to the
 * constructor rather than from the delegate. Its layout method clamps negative sizes to zero and
 * rejects sizes wider than 24 bits. It then returns a SizedLayoutResult that carries the width,
 * height and alignment lines.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DelegatingMeasureScope implements DragSource, DragState {
    public final DragState delegate;
    /**
     * Fixed when the object is built; getLayoutDirection returns this and never asks the delegate.
     */
    public final LayoutDirectionValue layoutDirection;

    public DelegatingMeasureScope(DragState measureScope, LayoutDirectionValue direction) {
        this.delegate = measureScope;
        this.layoutDirection = direction;
    }

    @Override
    public final float textUnitToDp(long value) {
        return this.delegate.textUnitToDp(value);
    }

    @Override
    public final long dpSizeToSize(long value) {
        return this.delegate.dpSizeToSize(value);
    }

    @Override
    public final float textUnitToPx(long value) {
        return this.delegate.textUnitToPx(value);
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.delegate.intToDp(i);
    }

    @Override
    public final float floatToDp(float f) {
        return this.delegate.floatToDp(f);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final PlayerHost layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Each dimension has to fit in 24 bits
        if ((-16777216 & width) != 0 || (((-16777216) & height) != 0)) {
            // The mask covers the top 8 bits of an int. For example, 16777215 leaves them clear
            // and passes, while 16777216 sets one of them and is reported.
            StringBuilder sb = new StringBuilder("Size(");
            sb.append(width);
            sb.append(" x ");
            sb.append(height);
            sb.append(") is out of range. Each dimension must be between 0 and ");
            sb.append(16777215);
            sb.append(".");
            InternalErrors.illegalState(sb.toString());
        }
        return new SizedLayoutResult(width, height, alignmentLines, (byte) 1);
    }

    @Override
    public final float dpToPx(float f) {
        return this.delegate.dpToPx(f);
    }

    @Override
    public final int roundTextUnitToPx(long value) {
        return this.delegate.roundTextUnitToPx(value);
    }

    @Override
    public final long floatToSp(float f) {
        return this.delegate.floatToSp(f);
    }

    @Override
    public final long sizeToDpSize(long value) {
        return this.delegate.sizeToDpSize(value);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }
}
