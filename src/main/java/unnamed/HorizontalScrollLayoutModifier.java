/*
 * Measures one child and lays it out no wider than the incoming maximum width. Placement is handed
 * to a PlacementAction that gets this modifier, the measure context, the measured child and the
 * chosen width. The scroller position, cursor offset, text mapping and layout source also decide
 * equality and hashing, so modifiers built from the same inputs compare equal.
 */
package unnamed;

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollLayoutModifier implements MeasuringModifier {
  public final DragOffsetState scrollerPosition;
  public final int cursorOffset;
  public final TextMapping transformedText;
  public final LayoutResultSource textLayoutResultProvider;

  public HorizontalScrollLayoutModifier(
      DragOffsetState scrollerPosition,
      int cursorOffset,
      TextMapping transformedText,
      LayoutResultSource textLayoutResultProvider) {
    this.scrollerPosition = scrollerPosition;
    this.cursorOffset = cursorOffset;
    this.transformedText = transformedText;
    this.textLayoutResultProvider = textLayoutResultProvider;
  }

  @Override
  public final MeasuredLayout measure(MeasureContext dragSource, LayoutChild scope, long constraints) {
    Key3 logicalAddressCursorPosition;
    // Measure with an unbounded width when the content does not fit the given width.
    if (scope.maxWidthAtHeight(Offset2.heightLimit(constraints)) < Offset2.widthLimit(constraints)) {
      logicalAddressCursorPosition = scope.measureWith(constraints);
    } else {
      // Integer.MAX_VALUE is passed to withBounds so the child's measured width is not cut to the
      // incoming limit.
      logicalAddressCursorPosition = scope.measureWith(Offset2.withBounds(constraints, 0, Integer.MAX_VALUE, 0, 0, 13));
    }
    // A child measured at 500 wide under a 300 limit yields a 300-wide layout, while its height is
    // kept as measured.
    int layoutWidth = Math.min(logicalAddressCursorPosition.width, Offset2.widthLimit(constraints));

    int textHeight = logicalAddressCursorPosition.height;
    // The placement step gets the whole measured child together with the clamped width, so content
    // wider than the layout is still available when placing.
    PlacementAction layout = new PlacementAction(this, dragSource, logicalAddressCursorPosition, layoutWidth, (byte) 1);
    // No alignment lines are reported, hence the empty map.
    return dragSource.layout(layoutWidth, textHeight, EmptyMap.INSTANCE, layout);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HorizontalScrollLayoutModifier)) return false;

    HorizontalScrollLayoutModifier other = (HorizontalScrollLayoutModifier) o;

    // The scroller position is compared by identity, the text mapping with equals and the layout
    // source with a null-tolerant equality check.
    if (this.scrollerPosition != other.scrollerPosition) return false;
    if (this.cursorOffset != other.cursorOffset) return false;

    return this.transformedText.equals(other.transformedText)
        && Intrinsics.areEqual(this.textLayoutResultProvider, other.textLayoutResultProvider);
  }

  @Override
  public final int hashCode() {
    // The four fields are combined in order with multiplier 31; hashCode is called directly on
    // three of them, so those must be non-null.
    int result = scrollerPosition.hashCode() * 31;
    result = HashCodeUtils.combine(cursorOffset, result, 31);
    result = 31 * (result + transformedText.hashCode());
    return textLayoutResultProvider.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "HorizontalScrollLayoutModifier(scrollerPosition="
        + scrollerPosition
        + ", cursorOffset="
        + cursorOffset
        + ", transformedText="
        + transformedText
        + ", textLayoutResultProvider="
        + textLayoutResultProvider
        + ")";
  }
}
