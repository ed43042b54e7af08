/*
 * Layout modifier node that enlarges its child's measured box to a minimum size read from a
 * composition local. It publishes the centring offsets as two alignment lines for the parent.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.EmptyMap;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class BaselinePaddingNode extends ModifierNode implements ObservableListener, MeasureNode {

    /**
     * Created on the first enforcing pass and reused afterwards. Once created, it is reported on
     * every later pass with the last offsets written.
     */
    public LinkedHashMap alignmentLines;

    // Grows the measured size up to the minimum size and records the centring offsets as alignment lines.
    @Override // unnamed.MeasureNode
    public final PlayerHost measure(DragSource scope, MeasurableItem measurable, long constraints) {
        float minSize = ((FloatComparator) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, AlignmentKeys.MINIMUM_SIZE)).value;
        // A negative minimum becomes zero, but NaN is not below zero and passes through, to be
        // handled below.
        if (minSize < 0.0F) {
            minSize = 0.0F;
        }

        MeasuredItem placeable = measurable.measure(constraints);
        boolean enforce;
        // Enforcement happens only while attached with a real positive minimum, so NaN or zero
        // leaves the child's size untouched.
        if (this.isAttached && !Float.isNaN(minSize) && FloatComparator.compare(minSize, 0.0F) > 0) {
            enforce = true;
        } else {
            enforce = false;
        }

        int minSizePx;
        if (!Float.isNaN(minSize)) {
            minSizePx = scope.roundToPx(minSize);
        } else {
            minSizePx = 0;
        }

        int width = placeable.width;
        int height;
        if (enforce) {
            width = Math.max(width, minSizePx);
            height = Math.max(placeable.height, minSizePx);
        } else {
            height = placeable.height;
        }

        if (enforce) {
            LinkedHashMap lines = this.alignmentLines;
            if (lines == null) {
                lines = new LinkedHashMap(2);
                this.alignmentLines = lines;
            }

            HorizontalKey horizontal = AlignmentKeys.HORIZONTAL;
            // This is half the added space, rounded. With minSizePx 48 and width 40 it gives
            // round(4.0) = 4. A child 50 wide gives -1, which is clamped to 0.
            int offset = Math.round((minSizePx - placeable.width) / 2.0F);
            lines.put(horizontal, offset < 0 ? 0 : offset);
            VerticalKey vertical = AlignmentKeys.VERTICAL;
            int verticalOffset = Math.round((minSizePx - placeable.height) / 2.0F);
            lines.put(vertical, verticalOffset >= 0 ? verticalOffset : 0);
        }

        Map lines = this.alignmentLines;
        // The placement lambda receives the final width and height along with the measured child.
        return scope.layout(width, height, lines == null ? EmptyMap.INSTANCE : lines, new DrawAlignedLambda(width, placeable, height, (byte) 1));
    }
}
