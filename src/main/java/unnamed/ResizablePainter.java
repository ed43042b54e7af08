/*
 * Painter that delegates drawing to an inner painter while keeping intrinsic size, RTL mirroring
 * and a placeholder in mutable state. Alpha and a color filter applied from outside take priority
 * over the inner painter's own filter. When mirroring is on and the layout is right-to-left, the
 * canvas is flipped horizontally around its center for the draw and restored afterwards.
 */
package unnamed;

import kotlin.Unit;

public final class ResizablePainter extends AbstractPainter {

    public final InnerPainter innerPainter;

    public final ParcelableMutableState sizeState;

    public final ParcelableMutableState mirrorInRtl;

    public final ParcelableMutableState placeholderState;

    public float alpha;

    public ColorTint colorFilter;

    public ResizablePainter(SourceData source, RenderOptions options) {
        // Intrinsic size starts as the packed value 0 until sizeState is written.
        this.sizeState = StateFactory.mutableStateOf(new SizeValue(0L));
        this.mirrorInRtl = StateFactory.mutableStateOf(Boolean.FALSE);
        InnerPainter painterNode = new InnerPainter(source, options);
        // Invalidations from the inner painter are sent through a callback bound to this painter.
        InvalidateCallback callback = new InvalidateCallback((byte) 8, this);
        painterNode.invalidateCallback = callback;
        this.innerPainter = painterNode;
        this.placeholderState = new ParcelableMutableState(Unit.INSTANCE, Dispatcher.DEFAULT);
        this.alpha = 1.0f;
    }

    @Override // unnamed.AbstractPainter
    public final boolean applyColorFilter(ColorTint filter) {
        this.colorFilter = filter;
        // Returning true tells the caller this painter applies the filter itself.
        return true;
    }

    @Override // unnamed.AbstractPainter
    public final long getIntrinsicSize() {
        return ((SizeValue) this.sizeState.getValue()).packed;
    }

    @Override // unnamed.AbstractPainter
    public final void onDraw(ScopeHost contentDrawScope) {
        ColorTint filter = this.colorFilter;
        InnerPainter painter = this.innerPainter;
        if (filter == null) {
            // A filter set through applyColorFilter wins; the inner painter's filter state is used
            // only when none was set.
            filter = (ColorTint) painter.colorFilterState.getValue();
        }
        if (!((Boolean) this.mirrorInRtl.getValue()).booleanValue() || contentDrawScope.getLayoutDirection() != LayoutDirectionKind.Rtl) {
            painter.draw(contentDrawScope, this.alpha, filter);
        } else {
            // The x scale of -1 around this center maps a point at center + d to center - d.
            long center = contentDrawScope.getCenter();
            SessionHub sessionHub = contentDrawScope.getDrawContext();
            // The size is captured before the transform so that restore can put it back in the
            // finally block, even if drawing throws.
            long previousSize = sessionHub.getDuration();
            sessionHub.getVolume().save();
            try {
                ((MultiTypeHandler3) sessionHub.owner).translateAround(-1.0f, 1.0f, center);
                painter.draw(contentDrawScope, this.alpha, filter);
            } finally {
                DrawContextUtils.restore(sessionHub, previousSize);
            }
        }
        // Reads placeholderState during drawing; the returned value is discarded.
        this.placeholderState.getValue();
    }

    @Override // unnamed.AbstractPainter
    public final boolean applyAlpha(float f) {
        // Returning true tells the caller this painter applies alpha itself.
        this.alpha = f;
        return true;
    }
}
