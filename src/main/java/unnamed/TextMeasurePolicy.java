/*
 * Measures and places composable content in one of two ways, chosen by measureType. Type 0 takes
 * exactly the incoming constraint width and height and hands placement to a MultiLambda. Any other
 * type measures the child whose result value is "text" and reports that child's width, a fixed
 * height of 48 converted to pixels, and its first and last baselines.
 */
package unnamed;

import java.util.List;

public final class TextMeasurePolicy implements IntrinsicMeasurePolicy {
    public final byte measureType;
    public final ContentLambda textBlock;

    public TextMeasurePolicy(ContentLambda textBlock, byte measureType) {
        this.measureType = measureType;
        this.textBlock = textBlock;
    }

    @Override
    public final LayoutResult measure(LayoutScope measurable, List list, long constraints) {
        switch (measureType) {
            case 0:
                return measurable.layout(Offset2.widthOf(constraints), Offset2.heightOf(constraints), NoAlignmentLines.INSTANCE, new MultiLambda(list, this, (byte) 26));
            default:
                Key3 placeable = null;
                // Without a text block nothing is measured, so the layout has width 0, the fixed
                // height and no baselines.
                if ((ComposableBlock) textBlock != null) {
                    int size = list.size();
                    int i = 0;
                    for (; i < size; i++) {
                        MeasurableItem measurable2 = (MeasurableItem) list.get(i);
                        // Only the first measurable whose result value is "text" is measured; if
                        // none matches, the loop ends with i equal to size and measurement fails.
                        if (KotlinChecks.areEqual(AppUtils.getResultValue(measurable2), "text")) {
                            placeable = measurable2.measure(Offset2.copy(constraints, 0, 0, 0, 0, 11));
                            break;
                        }
                    }
                    if (i >= size) {
                        CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
                        Checks.fail();
                        return null;
                    }
                }
                // Width is the measured text width, or 0 when nothing was measured.
                int width = Math.max(placeable != null ? placeable.width : 0, 0);
                // The height is always 48 converted to pixels, whatever the text's own height.
                int height = measurable.roundToPx(48.0F);
                Integer firstBaseline = placeable != null ? placeable.getAlignmentLine(Baselines.FIRST) : null;
                Integer lastBaseline = placeable != null ? placeable.getAlignmentLine(Baselines.LAST) : null;
                return measurable.layout(width, height, NoAlignmentLines.INSTANCE, new TextPlacement(placeable, null, measurable, width, height, firstBaseline, lastBaseline));
        }
    }
}
