/*
 * Continuation for SuspendingBlock.dispatch. On resume it keeps the incoming result and sets the
 * sign bit of stateBits. It then calls dispatch again with a null first argument and itself as the
 * continuation.
 */
package app.bundle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.navigation.SuspendingBlock;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SuspendingBlock block;

    public LoadContinuation(SuspendingBlock suspendingBlock, Continuation continuation) {
        super(continuation);
        this.block = suspendingBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags that the call resumes from a suspension.
        this.stateBits |= Integer.MIN_VALUE;
        return this.block.dispatch(null, this);
    }
}
