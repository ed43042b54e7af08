/*
 * Emits PageTarget values into a channel created with 0, 16 and BufferOverflow.DROP_OLDEST,
 * offering both a suspending emit and a non-suspending one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SharedFlowEmitter {
    public final Channel flow = ChannelFactory.create(0, 16, BufferOverflow.DROP_OLDEST, 1);

    public final Object emitValue(PageTarget pageTarget, Continuation continuation) {
        Object emit = this.flow.emit(pageTarget, continuation);
        // If emit suspends, COROUTINE_SUSPENDED is passed back to the caller; any other result is
        // reported as Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public final void tryEmitValue(PageTarget pageTarget) {
        // The result of tryEmit is ignored, so the caller cannot tell whether the value was
        // accepted.
        this.flow.tryEmit(pageTarget);
    }
}
