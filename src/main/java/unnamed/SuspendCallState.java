/*
 * Suspension frame for ProtoEnumType.execute. It keeps the owner, the latest resumed result and a
 * state label, and on resumption it re-enters execute with itself as the continuation.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProtoEnumType owner;
    public Callable callable;

    public SuspendCallState(ProtoEnumType protoEnumType, ContinuationRef continuation) {
        super(continuation);
        this.owner = protoEnumType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, false, null, this);
    }
}
