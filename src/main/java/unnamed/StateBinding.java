/*
 * A state reader that maps a transition's values through writeMapper and builds a MotionSpec from
 * the transition via readMapper. It pushes both into a StateHolder3, picking the holder call
 * according to whether the owner's strategy is batched. getValue performs that write for the
 * strategy's current transition and then reads the holder's state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateBinding implements StateReader {

    public final StateStore owner;
    public final StateHolder3 holder;
    public Function1 readMapper;
    public Function1 writeMapper;

    public StateBinding(StateStore stateStore, StateHolder3 stateHolder, Function1 inputMapper, Function1 outputMapper) {
        this.owner = stateStore;
        this.holder = stateHolder;
        this.readMapper = inputMapper;
        this.writeMapper = outputMapper;
    }

    public final void write(TransitionState2 animationAccessor, Object writeValue, ResumeCallback setter) {
        // writeMapper runs on the current value here. On the batched path it also runs on the
        // previous value, so it is invoked twice per write.
        Object newValue = this.writeMapper.invoke(animationAccessor.value());
        boolean isBatched = this.owner.strategy.isBatched();
        StateHolder3 holder = this.holder;

        // Batched strategies receive the mapped previous and current values with no callback.
        // Otherwise only the new value is sent, along with writeValue and setter.
        if (isBatched) {
            // Passes the mapped previous value along with the new one
            holder.update(
                    this.writeMapper.invoke(animationAccessor.previous()),
                    newValue,
                    (MotionSpec) this.readMapper.invoke(animationAccessor)
            );
        } else {
            holder.setWithCallback(
                    newValue,
                    (MotionSpec) this.readMapper.invoke(animationAccessor),
                    writeValue,
                    setter
            );
        }
    }

    @Override
    public final Object getValue() {
        // Writes the store's current state to the holder before reading it
        TransitionState2 animationAccessor = this.owner.strategy.current();
        // Passes null for writeValue and setter; these two arguments reach the holder only on the
        // path that is not batched.
        this.write(animationAccessor, null, null);

        return this.holder.state.getValue();
    }
}
