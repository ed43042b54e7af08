/*
 * Holds the suspended state of HeaderBinding.process, like SecondWorkerContinuation: the last
 * result and the label. Resuming re-enters process with null for its first argument.
 */
package admin.menu;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class WorkerContinuation extends ContinuationImpl {
    public Object lastResult;
    public int label;
    public final HeaderBinding worker;

    public WorkerContinuation(final HeaderBinding worker, final Continuation continuation) {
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
