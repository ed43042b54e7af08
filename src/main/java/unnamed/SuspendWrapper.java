/*
 * Continuation frame for ManifestFlowBuilder.execute: on resumption it stores the result, sets the
 * sign bit of state and re-enters execute with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Holder flow;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        state |= Integer.MIN_VALUE;
        return ManifestFlowBuilder.execute(null, null, this);
    }

    public SuspendWrapper(Continuation continuation) {
        super(continuation);
    }
}
