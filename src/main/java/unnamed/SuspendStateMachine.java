/*
 * Continuation frame for RetryTaskHolder.runTask: on resume it records the value in suspendResult,
 * sets the sign bit of labelBits and re-enters runTask with a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public MutexLock job;
    public Object suspendResult;
    public int labelBits;
    public final RetryTaskHolder owner;

    public SuspendStateMachine(RetryTaskHolder owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.runTask(null, this);
    }
}
