/*
 * Draws a background behind a node's content: a fill color held in drawSize and an optional brush,
 * both shaped by currentState. A rectangle shape is drawn directly. Any other shape becomes an
 * outline that is cached and reused while the draw size, layout direction and shape stay equal,
 * and is recomputed through an observed NodeTask otherwise. onReset drops that cache. The content
 * is normally drawn after both fills, and applySemantics exposes the shape plus a shape provider
 * bound to this node.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PainterModifierNode extends ModifierNode implements SessionToken, ObserverNode, SemanticsProvider {
    /**
     * Used as a packed color, not a size: draw compares it with the unspecified color from
     * ShapeOutline.makeColor and only fills when it differs.
     */
    public long drawSize;
    /**
     * Optional brush drawn over the color fill with alpha; null skips the brush pass entirely.
     */
    public PaintBrush painter;
    public float alpha;
    public ShapeSpec currentState;
    /**
     * lastSize, lastLayoutDirection and lastState together are the key that decides whether
     * cachedOutline can be reused in draw.
     */
    public long lastSize;
    public LayoutDirection lastLayoutDirection;
    public ShapeOutline cachedOutline;
    public ShapeSpec lastState;
    /**
     * One-shot handoff slot: the NodeTask run under observeReads leaves its outline here, and draw
     * takes it and clears it at once.
     */
    public ShapeOutline pendingOutline;

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        SemanticsProps.setShape(receiver, currentState);
        ShapeLambda provider = new ShapeLambda((byte) 0, this);
        SemanticsKey key = SemanticsKeys.SHAPE_PROVIDER;
        PropertyRef property = SemanticsProps.properties[2];
        receiver.set(key, provider);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onReset() {
        this.lastSize = 9205357640488583168L;
        this.lastLayoutDirection = null;
        this.cachedOutline = null;
        this.lastState = null;
        MathUtils.invalidateDraw(this);
    }

    @Override
    public final void draw(SessionState sessionState) {
        DrawScope drawScope = sessionState.canvasScope;
        // Fast path by identity with the shared RECTANGLE instance: no outline is built or cached,
        // and both passes cover the whole draw area.
        if (this.currentState == LifecycleFlowKt.RECTANGLE) {
            if (!ColorEquality.areEqual(this.drawSize, ShapeOutline.makeColor(0.0f, 0.0f, 0.0f, 0.0f, Colors.UNSPECIFIED))) {
                DrawScope.drawRectWithColor(sessionState, this.drawSize, 0L, 0L, 0.0f, 126);
            }
            PaintBrush painter = this.painter;
            if (painter != null) {
                DrawScope.drawRectWithBrush(sessionState, painter, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            ShapeOutline outline;
            // A cache hit needs all three keys equal; the shape is compared with equals, not
            // identity. Example: a resize from 100x50 to 120x50 with the same shape and direction
            // still forces a recompute.
            if (SizeEquality.areEqual(drawScope.getSize(), this.lastSize) && sessionState.getLayoutDirection() == this.lastLayoutDirection && Intrinsics.areEqual(this.lastState, this.currentState)) {
                outline = this.cachedOutline;
                // getClass() here throws NullPointerException if the cached outline is null
                // instead of letting a null reach the drawing calls.
                outline.getClass();
            } else {
                // Computes the outline while observing reads; the result is left in pendingOutline.
                SuspendLambda.observeReads(this, new NodeTask(this, sessionState, (byte) 9));
                outline = this.pendingOutline;
                // Clearing the slot stops a later pass from picking up this outline as if freshly
                // computed.
                this.pendingOutline = null;
            }
            // The keys are stored after either branch, so the next draw compares against the
            // values used for this frame.
            this.cachedOutline = outline;
            this.lastSize = drawScope.getSize();
            this.lastLayoutDirection = sessionState.getLayoutDirection();
            this.lastState = this.currentState;
            outline.getClass();
            // Same unspecified-color test as the rectangle path: the outline color pass is skipped
            // when drawSize equals it.
            if (!ColorEquality.areEqual(this.drawSize, ShapeOutline.makeColor(0.0f, 0.0f, 0.0f, 0.0f, Colors.UNSPECIFIED))) {
                OutlineDrawing.drawOutline(sessionState, outline, this.drawSize);
            }
            PaintBrush painter = this.painter;
            if (painter != null) {
                float alpha = this.alpha;
                // Brush pass branches on the outline kind: plain rectangle, rounded rectangle (by
                // its path or direct drawing) and generic path.
                boolean isRectangle = outline instanceof RectangleOutline;
                FillStyle fill = FillStyle.INSTANCE;
                if (isRectangle) {
                    BoundsRect rect = ((RectangleOutline) outline).rect;
                    float left = rect.left;
                    float top = rect.top;
                    // Packs left into the high 32 bits and top into the low 32 bits as raw float
                    // bits; masking top with 0xffffffffL keeps sign extension from overwriting the
                    // left half. Example: left 1.0f (0x3F800000) and top 0.0f give
                    // 0x3F80000000000000.
                    sessionState.drawRectBrush(painter, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                            OutlineDrawing.sizeOf(rect), alpha, fill, 3);
                } else {
                    OutlinePath path;
                    if (outline instanceof RoundedOutline) {
                        RoundedOutline rounded = (RoundedOutline) outline;
                        // A precomputed path is drawn as is; only when it is null is the round
                        // rect drawn from its bounds and radius.
                        path = rounded.roundRectPath;
                        if (path == null) {
                            RoundedRect roundRect = rounded.roundRect;
                            float top = roundRect.top;
                            float left = roundRect.left;
                            // Only the float in the high half of topLeftRadius is read; it is
                            // packed into both halves of the radius argument, and the other corner
                            // radii are not used here.
                            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            // Width and height come from the edges, so a rect from left 10 to
                            // right 50 yields width 40.
                            float width = roundRect.right - left;
                            float height = roundRect.bottom - top;
                            sessionState.drawRoundRectBrush(painter, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(radius) << 32
                                    | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, fill);
                        } else {
                            sessionState.drawPathBrush(path, painter, alpha, fill, 3);
                        }
                    } else {
                        // An unknown outline kind reports no matching branch and returns before
                        // drawContent, so content is not drawn on that path.
                        if (!(outline instanceof GenericOutline)) {
                            Preconditions.noWhenBranchMatched();
                            return;
                        }
                        path = ((GenericOutline) outline).path;
                        sessionState.drawPathBrush(path, painter, alpha, fill, 3);
                    }
                }
            }
        }
        // Content is drawn last so it sits above the color fill and the brush.
        sessionState.drawContent();
    }
}
