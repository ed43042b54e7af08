/*
 * Holds the suspended state of HeaderBinding.process: the last result and the label. Resuming
 * re-enters process with null for its first argument and this object as the continuation.
 */
package admin.menu;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SecondWorkerContinuation extends ContinuationImpl {
    public Object lastResult;
    public int label;
    public final HeaderBinding worker;

    public SecondWorkerContinuation(final HeaderBinding worker, final Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object lastResult) {
        this.lastResult = lastResult;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.worker.process(null, this);
    }
}
