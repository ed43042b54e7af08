/*
 * Wraps another Animatable and forwards isActive, animate and transform to it unchanged. isEnabled
 * and isVisible are answered instead from two states built over the same DragOffsetState:
 * isEnabled reads the state made with kind 1 and isVisible the one made with kind 0. Those two
 * answers therefore come from the drag offset rather than the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DelegatingScrollableState implements Animatable {

    public final Animatable delegate;
    public final AnimatedFloat canScrollBackwardState;
    public final AnimatedFloat canScrollForwardState;

    public DelegatingScrollableState(Animatable delegate, DragOffsetState dragOffsetState) {
        this.delegate = delegate;
        // Both states share dragOffsetState and differ only in the kind byte.
        this.canScrollBackwardState =
                LazyFactory.create(new ScrollCheckLambda(dragOffsetState, (byte) 0));
        this.canScrollForwardState =
                LazyFactory.create(new ScrollCheckLambda(dragOffsetState, (byte) 1));
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final Object animate(ScrollPriority scrollPriority,
                                Function2 block,
                                Continuation continuation) {
        return this.delegate.animate(scrollPriority, block, continuation);
    }

    @Override
    public final boolean isVisible() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final float transform(float delta) {
        return this.delegate.transform(delta);
    }
}
