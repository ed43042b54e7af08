/*
 * Lays out a list of measured children in one row or column. The constructor records the largest
 * cross-axis size, placeChildren writes each child's x and y into the flat positions array, and
 * shift then moves every child along the stacking axis. Both methods share offset as the running
 * start of the stack, and shift only moves meaningful values once placeChildren has filled
 * positions.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class AlignedStack {
    public final int width;
    public final int height;
    public final List items;
    public final long stableId;
    public final Object tag;
    public final HorizontalAlignment horizontalAlignment;
    public final VerticalAlignment verticalAlignment;
    public final LayoutDirection measureSpec;
    public final boolean wrapContent;
    public final boolean vertical;
    public final int maxCrossSize;
    /**
     * Two ints per child, x at index 2i and y at 2i+1. The array is sized once from the item
     * count, so items must not change size afterwards.
     */
    public final int[] positions;
    /**
     * Holds Integer.MIN_VALUE until placeChildren stores one of its size arguments here.
     */
    public int crossStart;
    public int offset;

    public AlignedStack(int width, int height, List items, long stableId, Object tag, Orientation orientation,
                        HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment,
                        LayoutDirection measureSpec, boolean wrapContent) {
        this.width = width;
        this.height = height;
        this.items = items;
        this.stableId = stableId;
        this.tag = tag;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.measureSpec = measureSpec;
        this.wrapContent = wrapContent;
        this.vertical = orientation == Orientation.Vertical;
        int size = items.size();
        int crossSize = 0;
        // Reads heights for a row and widths for a column. For example, a column of widths 10, 30
        // and 20 gives 30, and an empty list gives 0.
        for (int i = 0; i < size; i++) {
            Key3 measurable = (Key3) items.get(i);
            crossSize = Math.max(crossSize, !this.vertical ? measurable.height : measurable.width);
        }
        this.maxCrossSize = crossSize;
        this.positions = new int[this.items.size() * 2];
        this.crossStart = Integer.MIN_VALUE;
    }

    public final void shift(int amount) {
        this.offset += amount;
        int[] positionBuffer = this.positions;
        int length = positionBuffer.length;
        for (int i = 0; i < length; i++) {
            // Even slots are x and odd slots are y, so only the stacking-axis coordinate moves: y
            // in a column, x in a row.
            if (this.vertical ? i % 2 == 1 : i % 2 == 0) {
                positionBuffer[i] += amount;
            }
        }
    }

    public final void placeChildren(int crossOffset, int mainOffset, int contentWidth) {
        this.offset = crossOffset;
        this.crossStart = this.vertical ? contentWidth : mainOffset;
        List measurables = this.items;
        int size = measurables.size();
        // Children are packed back to back from crossOffset. For example, a column starting at 100
        // with heights 40 and 60 places them at y 100 and 140.
        int currentOffset = crossOffset;
        for (int i = 0; i < size; i++) {
            Key3 measurable = (Key3) measurables.get(i);
            int base = i << 1;
            if (this.vertical) {
                int mainAxisAlignment;
                HorizontalAlignment alignment = this.horizontalAlignment;
                if (alignment == null) {
                    throw ExceptionFactory.create("null horizontalAlignment");
                }
                // In a column, mainOffset is the width the child is aligned within, not a stacking
                // position.
                mainAxisAlignment = alignment.align(measurable.width, mainOffset, this.measureSpec);
                this.positions[base] = mainAxisAlignment;
                this.positions[base + 1] = currentOffset;
                currentOffset += measurable.height;
            } else {
                this.positions[base] = currentOffset;
                // In a row, contentWidth serves as the height the child is aligned within.
                this.positions[base + 1] = this.verticalAlignment.align(measurable.height, contentWidth);
                currentOffset += measurable.width;
            }
        }
    }
}
