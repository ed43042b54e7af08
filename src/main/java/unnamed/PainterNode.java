/*
 * Sizes and draws an image painter as a layout node. The intrinsic size comes from the
 * ImagePainterState observer, and the delegate is told of every constraint the node sees.
 * computeConstraints turns incoming constraints into child constraints by clamping the intrinsic
 * size and passing it through computeScaledSize. The measure and intrinsic methods share that
 * path. drawContent reuses computeScaledSize with the drawing area, then aligns and draws the
 * painter. The attach, detach and reset hooks forward lifecycle events to the observer.
 */
package unnamed;

import kotlin.collections.EmptyMap;

public final class PainterNode extends ModifierNode implements SessionToken, MeasuringNode, SemanticsContributor
{
    public AlignmentRule alignment;
    public Lock contentScale;
    public float alpha;
    public boolean sizeToIntrinsics;
    public ConstraintsListener delegate;
    /**
     * Shared painter state. onAttach hands it the node scope, and drawing and sizing read its
     * intrinsic size.
     */
    public final ImagePainterState observer;

    public PainterNode(final ImagePainterState observer, final ConstraintsListener delegate) {
        super();
        this.alignment = Lock.defaultAlignment;
        this.contentScale = ScaleDefaults.DEFAULT;
        this.alpha = 1.0f;
        this.sizeToIntrinsics = true;
        this.delegate = delegate;
        this.observer = observer;
    }

    @Override
    public final void applySemantics(final ResultConsumer2 scope) {
    }

    /**
     * Returning false leaves invalidation to the node instead of having it done automatically.
     */
    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The scope is set before onRemembered so the observer has it once it becomes active.
        final NodeScope scope = this.getNodeScope();
        final ImagePainterState observer = this.observer;
        observer.scope = scope;
        observer.onRemembered();
    }

    @Override
    public final void onDetach() {
        this.observer.onForgotten();
    }

    @Override
    public final void onReset() {
        // Reset clears the observer's request rather than detaching it.
        this.observer.setRequest(null);
    }

    // 9205357640488583168L is the packed form of an unspecified size.
    @Override
    public final int maxIntrinsicWidth(final IntrinsicScope scope, final MeasurableItem measurable, final int width) {
        // Builds constraints from the given width, reports them to the delegate, and then takes
        // the larger of a value from computeConstraints and the child's answer. With no intrinsic
        // size, the child answers alone.
        final long constraints = ConstraintMath.constraints(0, width, 0, 0, 13);
        final ConstraintsListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onConstraints(constraints);
        }
        if (this.observer.intrinsicSize() != 9205357640488583168L) {
            return Math.max(ConstraintsOps.minHeight(this.computeConstraints(constraints)), measurable.maxIntrinsicWidth(width));
        }
        return measurable.maxIntrinsicWidth(width);
    }

    @Override
    public final MeasureOutcome measure(final MeasureContext context, final MeasurableItem measurable, final long constraints) {
        final ConstraintsListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onConstraints(constraints);
        }
        // The child is measured with the adjusted constraints, and this node reports the child's
        // size as its own.
        final MeasuredItem measured = measurable.measure(this.computeConstraints(constraints));
        return context.layout(measured.width, measured.height, EmptyMap.EMPTY, new PlacementLambda(measured, (byte)0));
    }

    /**
     * Fits the painter's intrinsic size into dstSize with contentScale. Sizes pack width in the
     * high 32 bits and height in the low 32 bits as float bits. An empty destination gives 0, and
     * an unspecified intrinsic size returns dstSize unchanged.
     */
    public final long computeScaledSize(long dstSize) {
        if (SizeValue.isEmpty(dstSize)) {
            return 0L;
        }
        final long intrinsic = this.observer.intrinsicSize();
        if (intrinsic != 9205357640488583168L) {
            final float intBitsToFloat = Float.intBitsToFloat((int)(intrinsic >> 32));
            float intBitsToFloat2;
            // An infinite or NaN intrinsic side is replaced by the destination's side. For
            // example, intrinsic width infinite and height 50 with a 200x100 destination gives a
            // source of 200x50.
            if (Math.abs(intBitsToFloat) <= Float.MAX_VALUE) {
                intBitsToFloat2 = intBitsToFloat;
            }
            else {
                intBitsToFloat2 = Float.intBitsToFloat((int)(dstSize >> 32));
            }
            final float intBitsToFloat3 = Float.intBitsToFloat((int)(intrinsic & 0xFFFFFFFFL));
            float intBitsToFloat4;
            if (Math.abs(intBitsToFloat3) <= Float.MAX_VALUE) {
                intBitsToFloat4 = intBitsToFloat3;
            }
            else {
                intBitsToFloat4 = Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL));
            }
            final long srcSize = (long)Float.floatToRawIntBits(intBitsToFloat2) << 32 | (long)Float.floatToRawIntBits(intBitsToFloat4) & 0xFFFFFFFFL;
            final long scale = this.contentScale.computeScale(srcSize, dstSize);
            // The scale is applied only when both of its factors are finite. Otherwise dstSize is
            // returned unchanged.
            if (Math.abs(Float.intBitsToFloat((int)(scale >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int)(0xFFFFFFFFL & scale))) <= Float.MAX_VALUE) {
                dstSize = UiExtensions.scaleSize(srcSize, scale);
            }
        }
        return dstSize;
    }

    /**
     * Constraints fixed on both axes pass through unchanged. Otherwise the node picks a target
     * size and scales it. If it is bounded on both axes with one axis fixed, it starts from the
     * maximum size. If not, it clamps each intrinsic side into that axis's min..max range, and a
     * non-finite side falls back to the minimum. The result is scaled, rounded and constrained,
     * then copied into the constraints.
     */
    public final long computeConstraints(long constraints) {
        final boolean fixedWidth = ConstraintsOps.hasFixedWidth(constraints);
        final boolean fixedHeight = ConstraintsOps.hasFixedHeight(constraints);
        if (!fixedWidth || !fixedHeight) {
            final boolean bounded = ConstraintsOps.hasBoundedWidth(constraints) && ConstraintsOps.hasBoundedHeight(constraints);
            final long intrinsic = this.observer.intrinsicSize();
            if (intrinsic != 9205357640488583168L) {
                float width;
                float height;
                if (bounded && (fixedWidth || fixedHeight)) {
                    width = ConstraintsOps.maxWidth(constraints);
                    height = ConstraintsOps.maxHeight(constraints);
                }
                else {
                    float intBitsToFloat = Float.intBitsToFloat((int)(intrinsic >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int)(intrinsic & 0xFFFFFFFFL));
                    if (Math.abs(intBitsToFloat) <= Float.MAX_VALUE) {
                        final int zero = SizeRounding.ZERO;
                        final float min = ConstraintsOps.minWidth(constraints);
                        final float max = ConstraintsOps.maxWidth(constraints);
                        // Clamping example: an intrinsic width of 400 with a width range of 0..300
                        // becomes 300, and 120 stays 120.
                        if (intBitsToFloat < min) {
                            intBitsToFloat = min;
                        }
                        width = !(intBitsToFloat > max) ? intBitsToFloat : max;
                    }
                    else {
                        width = ConstraintsOps.minWidth(constraints);
                    }
                    if (Math.abs(intBitsToFloat2) <= Float.MAX_VALUE) {
                        final int zero = SizeRounding.ZERO;
                        final float min = ConstraintsOps.minHeight(constraints);
                        final float max = ConstraintsOps.maxHeight(constraints);
                        if (intBitsToFloat2 < min) {
                            intBitsToFloat2 = min;
                        }
                        height = !(intBitsToFloat2 > max) ? intBitsToFloat2 : max;
                    }
                    else {
                        height = ConstraintsOps.minHeight(constraints);
                    }
                }
                final long computeScaledSize = this.computeScaledSize((long)Float.floatToRawIntBits(width) << 32 | ((long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL));
                final float intBitsToFloat3 = Float.intBitsToFloat((int)(computeScaledSize >> 32));
                final float intBitsToFloat4 = Float.intBitsToFloat((int)(computeScaledSize & 0xFFFFFFFFL));
                return ConstraintsOps.copy(constraints, ConstraintMath.constrainWidth(DpConverter.roundToInt(intBitsToFloat3), constraints), 0, ConstraintMath.constrainHeight(DpConverter.roundToInt(intBitsToFloat4), constraints), 0, 10);
            }
            // With no intrinsic size, bounded constraints are filled to their maximum, but only
            // once the painter state has a result. Otherwise the constraints are returned as
            // given.
            if (bounded && ((PainterState)((ValueFlow)this.observer.stateHolder.flow).getValue()).result() != null) {
                return ConstraintsOps.copy(constraints, ConstraintsOps.maxWidth(constraints), 0, ConstraintsOps.maxHeight(constraints), 0, 10);
            }
        }
        return constraints;
    }

    @Override
    public final int maxIntrinsicHeight(final IntrinsicScope scope, final MeasurableItem measurable, final int height) {
        // The height counterpart of maxIntrinsicWidth. It builds constraints from the given height
        // and returns the larger of the computed value and the child's max intrinsic height.
        final long constraints = ConstraintMath.constraints(0, 0, 0, height, 7);
        final ConstraintsListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onConstraints(constraints);
        }
        if (this.observer.intrinsicSize() != 9205357640488583168L) {
            return Math.max(ConstraintsOps.minWidth(this.computeConstraints(constraints)), measurable.maxIntrinsicHeight(height));
        }
        return measurable.maxIntrinsicHeight(height);
    }

    @Override
    public final int minIntrinsicWidth(final IntrinsicScope scope, final MeasurableItem measurable, final int width) {
        // Same path as maxIntrinsicWidth, but it asks the child for its min intrinsic width.
        final long constraints = ConstraintMath.constraints(0, width, 0, 0, 13);
        final ConstraintsListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onConstraints(constraints);
        }
        if (this.observer.intrinsicSize() != 9205357640488583168L) {
            return Math.max(ConstraintsOps.minHeight(this.computeConstraints(constraints)), measurable.minIntrinsicWidth(width));
        }
        return measurable.minIntrinsicWidth(width);
    }

    @Override
    public final void drawContent(final SessionState sessionState) {
        final SessionConfig config = sessionState.config;
        // Scales the painter into the drawing area and then aligns the rounded scaled size within
        // the rounded area, using the layout direction.
        final long scaledSize = this.computeScaledSize(config.getSize());
        final long offset = this.alignment.align(SizeRounding.roundToIntSize(scaledSize), SizeRounding.roundToIntSize(config.getSize()), sessionState.getLayoutDirection());
        final int dx = (int)(offset >> 32);
        final int dy = (int)(offset & 0xFFFFFFFFL);
        final SessionHub hub = config.hub;
        // The hub's current value is saved so it can be restored after drawing. On a throw, the
        // catch block restores it before rethrowing.
        final long duration = hub.getDuration();
        hub.getVolume().save();
        try {
            final MultiTypeHandler3 owner = (MultiTypeHandler3)hub.owner;
            final SessionHub ownerHub = (SessionHub)owner.delegate;
            // When sizeToIntrinsics is set, applyTransform is called with the owner's full bounds
            // before the translation.
            if (this.sizeToIntrinsics) {
                owner.applyTransform(0.0f, 0.0f, Float.intBitsToFloat((int)(ownerHub.getDuration() >> 32)), Float.intBitsToFloat((int)(ownerHub.getDuration() & 0xFFFFFFFFL)), 1);
            }
            owner.translate(dx, dy);
            this.observer.draw(sessionState, scaledSize, this.alpha, null);
        }
        catch (Throwable e) {
            BundleUtils.restoreDuration(hub, duration);
            throw e;
        }
        hub.getVolume().restore();
        hub.setDuration(duration);
        // drawNext runs after the painter has drawn, so later content draws on top.
        sessionState.drawNext();
    }

    @Override
    public final int minIntrinsicHeight(final IntrinsicScope scope, final MeasurableItem measurable, final int height) {
        // Same path as maxIntrinsicHeight, but it asks the child for its min intrinsic height.
        final long constraints = ConstraintMath.constraints(0, 0, 0, height, 7);
        final ConstraintsListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onConstraints(constraints);
        }
        if (this.observer.intrinsicSize() != 9205357640488583168L) {
            return Math.max(ConstraintsOps.minWidth(this.computeConstraints(constraints)), measurable.minIntrinsicHeight(height));
        }
        return measurable.minIntrinsicHeight(height);
    }
}
