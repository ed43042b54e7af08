/*
 * Holds resume state for a suspend function body: invokeSuspend stores the incoming result, sets
 * the sign bit of label, and calls the body again with this continuation, so the body can read
 * pending, result and label when it re-enters.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public PendingElement pending;
    public Object result;
    public int label;
    public final SuspendFunction body;

    public SuspendContinuation6(SuspendFunction suspendFunction, ContinuationImpl coroutineBase) {
        super(coroutineBase);
        this.body = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(this);
    }
}
