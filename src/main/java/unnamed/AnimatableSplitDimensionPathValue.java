/*
 * Pairs two animatable properties as one path value and delegates to both of them: its animator is
 * a SplitPathAnimator built from what f returns on each property.
 */
package unnamed;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements yr {
    public final AnimatableProperty a;
    public final AnimatableProperty b;

    public AnimatableSplitDimensionPathValue(AnimatableProperty animatableProperty, AnimatableProperty animatableProperty2) {
        this.a = animatableProperty;
        this.b = animatableProperty2;
    }

    @Override
    public final KeyframeAnimator f() {
        return new SplitPathAnimator(this.a.f(), this.b.f());
    }

    @Override
    public final List getKeyframes() {
        // No single combined keyframe list exists here, so any caller asking for one gets an
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean i() {
        // True only when both parts return true; the && short-circuits, so b is not queried once a
        // returns false.
        return this.a.i() && this.b.i();
    }
}
