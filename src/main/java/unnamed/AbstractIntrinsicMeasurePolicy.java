/*
 * Measurement modifier base whose four intrinsic size queries are final and hand the int straight
 * to the child, ignoring the scope argument. Subclasses cannot change these answers.
 */
package unnamed;

public abstract class AbstractIntrinsicMeasurePolicy extends ModifierNode implements IntrinsicMeasureModifier {

    @Override
    public final int maxIntrinsicWidth(IntrinsicsScope measurable, MeasurableChild measurable1, int integer) {
        // The result is whatever the child reports, with no padding or clamping added here.
        return measurable1.maxIntrinsicWidth(integer);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicsScope measurable, MeasurableChild measurable1, int integer) {
        return measurable1.minIntrinsicWidth(integer);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicsScope measurable, MeasurableChild measurable1, int integer) {
        return measurable1.maxIntrinsicHeight(integer);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicsScope measurable, MeasurableChild measurable1, int integer) {
        return measurable1.minIntrinsicHeight(integer);
    }

}
