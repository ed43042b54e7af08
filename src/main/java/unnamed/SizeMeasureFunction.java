/*
 * Measure callback for a size animation, with two variants chosen by kind. Both read the lookahead
 * size, pass it with scope and progress through sizeTransform, and unpack the result into a width
 * from the high 32 bits and a height from the low 32 bits. Kind 0 measures the child with the
 * incoming constraints and lays out at the animated size. Any other kind forces the child to
 * exactly the animated size and lays out at the child's measured size. In both variants, placement
 * is left to a RenderAction built from the scope, the alignment, the placement transform and the
 * placement progress.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SizeMeasureFunction implements Function3 {
    public final byte kind;

    public final SizeTransform sizeTransform;

    public final TransitionScope scope;

    public final ProgressUpdate progress;

    public final LayoutAlignment alignment;

    public final SizeTransform placementTransform;

    public final ProgressUpdate placementProgress;

    public SizeMeasureFunction(SizeTransform sizeTransform, TransitionScope scope, ProgressUpdate progress, LayoutAlignment alignment, SizeTransform placementTransform, ProgressUpdate placementProgress, byte kind) {
        this.kind = kind;
        this.sizeTransform = sizeTransform;
        this.scope = scope;
        this.progress = progress;
        this.alignment = alignment;
        this.placementTransform = placementTransform;
        this.placementProgress = placementProgress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyAlignmentLines alignmentLines = EmptyAlignmentLines.INSTANCE;
        switch (this.kind) {
            case 0: {
                LayoutMeasureScope measureScope = (LayoutMeasureScope) obj;
                LayoutMeasurable measurable = (LayoutMeasurable) obj2;
                LayoutConstraints constraints = (LayoutConstraints) obj3;
                long j = measureScope.lookaheadSize();
                Offset size = new Offset(j);
                long animatedSize = ((Offset) this.sizeTransform.transform(size, this.scope, this.progress)).packedValue;
                MeasuredPlaceable placeable = measurable.measure(constraints.value);
                // Example: a packed value of 0x0000006400000032 gives width 100 and height 50.
                return measureScope.layout((int) (animatedSize >> 32), (int) (animatedSize & 4294967295L), alignmentLines, new RenderAction(this.scope, this.alignment, this.placementTransform, this.placementProgress, placeable));
            }
            default: {
                LayoutMeasureScope measureScope = (LayoutMeasureScope) obj;
                LayoutMeasurable measurable = (LayoutMeasurable) obj2;
                LayoutConstraints constraints = (LayoutConstraints) obj3;
                long j2 = measureScope.lookaheadSize();
                Offset size = new Offset(j2);
                long j3 = ((Offset) this.sizeTransform.transform(size, this.scope, this.progress)).packedValue;
                int i = (int) (j3 >> 32);
                int i2 = (int) (j3 & 4294967295L);
                // The non-short-circuit & evaluates both tests. For example, width -1 with height
                // 50 reaches failArgument with "width(-1) and height(50) must be >= 0".
                if (((i >= 0 ? 1 : 0) & (i2 >= 0 ? 1 : 0)) == 0) {
                    ArgumentChecks.failArgument("width(" + i + ") and height(" + i2 + ") must be >= 0");
                }
                // Measured with fixed constraints of the animated size.
                MeasuredPlaceable placeable = measurable.measure(ConstraintsFactory.create(i, i, i2, i2));
                return measureScope.layout(placeable.width, placeable.height, alignmentLines, new RenderAction(this.scope, placeable, this.alignment, this.placementTransform, this.placementProgress));
            }
        }
    }
}
