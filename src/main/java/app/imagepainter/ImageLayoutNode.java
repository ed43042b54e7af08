/*
 * Records each incoming layout constraint in a state flow and serves that flow as a size resolver,
 * so an image load can use the bounds from layout. measure stores the constraints before measuring
 * the wrapped child, then lays out at the child's own measured size. load hands its continuation
 * to FlowUtils.first over that flow.
 */
package app.imagepainter;

import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyMap;

import image.loading.ResolveSizeContinuation;

import insets.PlaceableLambda;

import search.SearchStageFlow;

import coil.size.SizeResolver;

import unit.Constraints;

public final class ImageLayoutNode implements SizeResolver, LayoutModifier {
    /**
     * Starts at the all-zero constraints from ConstraintsDefaults and then holds the latest
     * constraints seen by measure.
     */
    public final MutableStateFlow sizeState;

    public ImageLayoutNode() {
        long zeroConstraints = ConstraintsDefaults.zeroConstraints;
        this.sizeState = FlowUtils.mutableStateFlow(new Constraints(zeroConstraints));
    }

    @Override // layout.LayoutModifier
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraintsValue) {
        Constraints constraints = new Constraints(constraintsValue);
        MutableStateFlow mutableStateFlow = this.sizeState;
        mutableStateFlow.getClass();
        // Stored before the child is measured, so a load waiting in load sees the constraints of
        // this pass.
        mutableStateFlow.updateValue(null, constraints);
        Placeable placeable = measurable.measure(constraintsValue);
        int width = placeable.width;
        int height = placeable.height;
        // placement block for the measured placeable
        PlaceableLambda layout = new PlaceableLambda(placeable, 13);

        // The node takes exactly the child's size and adds no alignment lines.
        return measureScope.layout(width, height, EmptyMap.INSTANCE, layout);
    }

    @Override // size.SizeResolver
    public Object load(ResolveSizeContinuation continuation) {
        MutableStateFlow stateFlow = this.sizeState;
        // The result reaches the caller through the continuation passed to FlowUtils.first, which
        // reads a SearchStageFlow wrapping the constraints flow.
        return FlowUtils.first(new SearchStageFlow(stateFlow, 8), continuation);
    }
}
