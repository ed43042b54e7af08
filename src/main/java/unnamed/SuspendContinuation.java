/*
 * Holds the state of a suspended call into SuspendFunction: invokeSuspend saves the resumed
 * result, flags the label and re-enters invoke with itself, so the function can pick up its
 * spilled values from L$0 and L$1 and continue from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendFunction L$0;
    public int[] L$1;
    public int label;
    public Object result;
    public final SuspendFunction this$0;

    public SuspendContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label while keeping its lower bits, so the re-entered
        // function can tell it is being resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
