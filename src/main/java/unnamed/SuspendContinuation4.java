/*
 * Continuation that stores the resume value, sets the top bit of label, and calls
 * SuspendRunner.run again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public Holder owner;
    public int label;

    public SuspendContinuation4(ResumeTarget continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object ins) {
        this.result = ins;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, this);
    }
}
