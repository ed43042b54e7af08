/*
 * Continuation for SuspendingTask. On resume it stores the result, sets the top bit of label, and
 * calls execute again with itself, returning that result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall2 extends ContinuationImpl {
    public final SuspendingTask stateMachine;
    public int label;
    public Object result;

    public ResumableCall2(SuspendingTask suspendingTask, ContinuationImpl coroutineBase) {
        super(coroutineBase);
        this.stateMachine = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object ins) {
        this.result = ins;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(this);
    }
}
