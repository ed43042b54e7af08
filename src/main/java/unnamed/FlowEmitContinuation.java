/*
 * Suspension frame for FlowEmitter.emit. On resume it stores the result, sets the top bit of
 * stateFlags and re-enters emit, passing null as the value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final FlowEmitter collector;

    public FlowEmitContinuation(FlowEmitter flowEmitter, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
