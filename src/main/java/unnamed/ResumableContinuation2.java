/*
 * Continuation object for the suspending installCrashHandler; when resumed, it saves the result
 * and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public final CrashHandlerManager this$0;
    public ii6 result;
    public Object resultValue;
    public int label;

    public ResumableContinuation2(CrashHandlerManager crashHandlerManager, ContinuationImpl coroutineBase) {
        super(coroutineBase);
        this.this$0 = crashHandlerManager;
    }

    @Override // unnamed.CoroutineBase
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit marks the label as resumed and keeps its lower state bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.installCrashHandler(this);
    }
}
