/*
 * Exposes a ww0 channel as a flow on top of ChannelFlow. When consume is true, the first collect
 * or produceImpl sets an atomic flag, and any later one fails with "can be collected just once";
 * when it is false the flow can be collected repeatedly. While capacity still equals -3, the value
 * the two-argument constructor passes, collect reads the channel directly through t22.j and
 * produceImpl hands back the channel itself. Any other capacity goes through the ChannelFlow
 * superclass path.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelAsFlow extends ChannelFlow {
    // Updates the volatile field below, which it finds by name.
    public static final AtomicIntegerFieldUpdater f = AtomicIntegerFieldUpdater.newUpdater(ChannelAsFlow.class, "consumed$volatile");
    /**
     * 0 until the first consuming collection, then 1 for good; it is only touched through f.
     */
    private volatile int consumed$volatile;
    public final ww0 channel;
    public final boolean consume;

    public ChannelAsFlow(ww0 channel, boolean consume) {
        this(channel, consume, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }

    @Override
    public final String additionalToStringProps() {
        return "channel=" + this.channel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int capacity = this.capacity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (capacity == -3) {
            boolean consume = this.consume;
            // getAndSet makes the check and the claim one atomic step, so two concurrent
            // collectors cannot both pass.
            if (!consume || f.getAndSet(this, 1) != 1) {
                Object result = t22.j(collector, this.channel, consume, continuation);
                if (result == coroutineSingletons) {
                    return result;
                }
            } else {
                Preconditions.failState("ReceiveChannel.consumeAsFlow can be collected just once");
                return null;
            }
        } else {
            // Capacity was changed through create, so the superclass path handles collection.
            Object collect = super.collect(collector, continuation);
            if (collect == coroutineSingletons) {
                return collect;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(ProducerScope scope, Continuation continuation) {
        // Does not check the consumed flag itself.
        Object result = t22.j(new SendingCollector(scope), this.channel, this.consume, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The copy keeps the same channel and consume setting but starts with its own consumed
        // flag at 0.
        return new ChannelAsFlow(this.channel, this.consume, context, capacity, onBufferOverflow);
    }

    @Override
    public final Flow dropChannelOperators() {
        // Resets context, capacity and overflow to the two-argument defaults.
        return new ChannelAsFlow(this.channel, this.consume);
    }

    @Override
    public final iw7 produceImpl(CoroutineScope scope) {
        // Claims the single use here too, before either return path.
        if (this.consume && f.getAndSet(this, 1) == 1) {
            Preconditions.failState("ReceiveChannel.consumeAsFlow can be collected just once");
            return null;
        }
        ww0 channel = this.channel;
        if (this.capacity == -3) {
            return channel;
        }
        return super.produceImpl(scope);
    }

    public ChannelAsFlow(ww0 channel, boolean consume, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.channel = channel;
        this.consume = consume;
    }
}
