/*
 * Continuation frame for a suspending emit call: on resumption it stores the result and re-enters
 * the collector's emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
    public Holder flow;
    public Object result;
    public int state;
    public final ValueEmitter collector;

    public EmitContinuation5(ValueEmitter valueEmitter, Continuation continuation) {
        super(continuation);
        this.collector = valueEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so emit can tell re-entry from a
        // fresh start.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
