/*
 * Measures a canvas that has no children. It ignores the measurables, takes the smallest width and
 * height the constraints allow, reports no alignment lines and places nothing.
 */
package app.imagepainter;

import kotlin.collections.EmptyMap;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

import unit.Constraints;

public final class CanvasMeasurePolicy implements MeasurePolicy {
    public static final CanvasMeasurePolicy instance = new CanvasMeasurePolicy();

    @Override // layout.MeasurePolicy
    public MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        // For example, width 50 to 300 and height 0 to 200 yield a 50 by 0 layout.
        return measureScope.layout(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), EmptyMap.INSTANCE, ApiEnvironmentDefaults.noPlacement);
    }
}
