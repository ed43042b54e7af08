/*
 * Another opcode-switched Function1: the byte set at construction picks which branch invoke runs,
 * with target as the captured context and p1 as the argument. Most branches perform a side effect
 * and return Unit, while opcode 2 and the default branch return a PackedColor. Unlike opcode,
 * target is not final. The no-argument constructor sets opcode 3 with a null target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpcodeDispatcher implements Function1 {
    public final byte opcode;
    /**
     * Not final, so the captured target can be replaced after construction.
     */
    public Object target;

    public OpcodeDispatcher(byte opcode, Object target){
        this.opcode = opcode; this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (opcode) {
            case 0: {
                // Places the captured item at offset 0,0 within the layout node passed in.
                BaseLayoutNode.placeRtlAware((BaseLayoutNode) p1, (unnamed.MeasuredItem) target, 0, 0); return Unit.INSTANCE;
            }

            case 1: {
                ((CancellableTask) target).cancel(); return Unit.INSTANCE;
            }

            case 2: { // Clamp the color components, then convert to the target color space
                ColorValues v = (ColorValues) p1;
                // Lightness and alpha are clamped to [0, 1] and both axes to [-0.5, 0.5]. For
                // example, lightness 1.2 and axisA -0.7 become 1 and -0.5 before the Lab color is
                // built and converted to the target color space.
                float l = v.lightness < 0f ? 0f : v.lightness; if (l > 1f) l = 1f;
                float a = v.axisA < -0.5f ? -0.5f : v.axisA; if (a > 0.5f) a = 0.5f;
                float b = v.axisB < -0.5f ? -0.5f : v.axisB; if (b > 0.5f) b = 0.5f;
                float out = v.alpha < 0f ? 0f : v.alpha; if (out > 1f) out = 1f;
                long packed = ColorBuilder.createColor(l, a, b, out, Colors.labColorSpace);
                return new PackedColor(PackedColor.convert(packed, (ColorSpaceModel) target));
            }

            case 3: {
                // Unboxing makes a null p1 throw NullPointerException, while a null holder just
                // turns the call into a no-op.
                boolean b = (boolean) p1;
                unnamed.BooleanHolder bh = (unnamed.BooleanHolder) target;
                if (bh != null) bh.enabled = b; return Unit.INSTANCE;
            }

            case 4: {
                ((SubscriptionHandle) target).unsubscribe(); return Unit.INSTANCE;
            }

            case 5: { // Fail the pending result, if any, and forget it
                Throwable error = (Throwable) p1;
                ContinuationHolder holder = (ContinuationHolder) target;
                PendingResult pending = holder.pending;
                if (pending != null) {
                    pending.fail(error);
                }
                // Cleared even when nothing was pending, so a repeated error finds nothing to fail
                // and one pending result is failed at most once.
                holder.pending = null;
                return Unit.INSTANCE;
            }

            case 6: {
                float[] data = ((RenderDataholder) p1).values;
                ModifierNode2 node = (ModifierNode2) target;
                // Values reach the owner only while the node is attached; otherwise they are
                // dropped.
                if (node.isAttached()) {
                    NodeUtils.requireOwner(node).update(node, data);
                }
                return Unit.INSTANCE;
            }

            default:
                PointerEventType type = (PointerEventType) p1;
                TransitionData2 colors = (TransitionData2) target;
                // Ordinal 0 takes the primary resource's first color and ordinal 2 the secondary's
                // second. Ordinal 1 prefers the primary's second, then the secondary's first, then
                // 0. A missing resource yields packed value 0, and any other ordinal reaches
                // throwUnreachable.
                switch (type.ordinal()) {
                    case 0: {
                        ResourceHolder resourceHolder = colors.primary.state.resource;
                        return new PackedColor(resourceHolder != null ? resourceHolder.first : 0L);
                    }
                    case 1: {
                        ResourceHolder primContourColor = colors.primary.state.resource;
                        if (primContourColor != null) {
                            return new PackedColor(primContourColor.second);
                        }
                        ResourceHolder secContourColor = colors.secondary.state.resource;
                        if (secContourColor != null) {
                            return new PackedColor(secContourColor.first);
                        }
                        return new PackedColor(0);
                    }
                    case 2: {
                        ResourceHolder resourceHolder = colors.secondary.state.resource;
                        return new PackedColor(resourceHolder != null ? resourceHolder.second : 0L);
                    }
                    default:
                        Checks.throwUnreachable();
                        return null;
                }
        }
    }

    public OpcodeDispatcher() {
        // Target stays null, so invoke only unboxes its flag and returns Unit.
        this.opcode = 3;
    }
}
