/*
 * Derives intrinsic sizes from a single measure call. Each default method wraps every child in a
 * SizedMeasurable tagged Min or Max and Height or Width, measures them once under constraints
 * built from the given width or height, and reads the matching side of the result. Implementers
 * supply only measure; the four defaults differ only in the tag and in which dimension is fixed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    PlayerHost measure(MeasureContext context, List measurables, long constraints);

    default int maxIntrinsicHeight(DragSource scope, List measurables, int width) {
        // Capacity matches the child count so the list does not grow while being filled.
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();

        for (int index = 0; index < size; ++index) {
            MeasurableChild measurable = (MeasurableChild) measurables.get(index);
            wrapped.add(new SizedMeasurable(measurable, IntrinsicMode.Max, IntrinsicDimension.Height, (byte) 0));
        }

        // The width goes in as the second argument to createDefault and only the resulting height
        // is returned; an empty child list still runs measure once.
        return this.measure(new DelegatingMeasureScope(scope, scope.getLayoutDirection()), wrapped, ConstraintsFactory.createDefault(0, width, 0, 0, 13)).getHeight();
    }

    /**
     * Same as maxIntrinsicHeight except that children are tagged Min.
     */
    default int minIntrinsicHeight(DragSource scope, List measurables, int width) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();

        for (int index = 0; index < size; ++index) {
            MeasurableChild measurable = (MeasurableChild) measurables.get(index);
            wrapped.add(new SizedMeasurable(measurable, IntrinsicMode.Min, IntrinsicDimension.Height, (byte) 0));
        }

        return this.measure(new DelegatingMeasureScope(scope, scope.getLayoutDirection()), wrapped, ConstraintsFactory.createDefault(0, width, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(DragSource scope, List measurables, int height) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();

        for (int index = 0; index < size; ++index) {
            MeasurableChild measurable = (MeasurableChild) measurables.get(index);
            wrapped.add(new SizedMeasurable(measurable, IntrinsicMode.Max, IntrinsicDimension.Width, (byte) 0));
        }

        // Here the height goes in as the fourth argument to createDefault and the width of the
        // result is returned.
        return this.measure(new DelegatingMeasureScope(scope, scope.getLayoutDirection()), wrapped, ConstraintsFactory.createDefault(0, 0, 0, height, 7)).getWidth();
    }

    /**
     * Mirrors maxIntrinsicWidth with children tagged Min.
     */
    default int minIntrinsicWidth(DragSource scope, List measurables, int height) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();

        for (int index = 0; index < size; ++index) {
            MeasurableChild measurable = (MeasurableChild) measurables.get(index);
            wrapped.add(new SizedMeasurable(measurable, IntrinsicMode.Min, IntrinsicDimension.Width, (byte) 0));
        }

        return this.measure(new DelegatingMeasureScope(scope, scope.getLayoutDirection()), wrapped, ConstraintsFactory.createDefault(0, 0, 0, height, 7)).getWidth();
    }
}
