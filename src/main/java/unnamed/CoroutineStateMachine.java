/*
 * Continuation that keeps a suspended call's locals in L$0, L$1, F$0 and F$1 and its progress in
 * label, so that Defaults.execute can resume from it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
    public CapturedValue L$0;
    public CapturedState L$1;
    public float F$0;
    public float F$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping the step number in the lower bits; execute is re-entered
        // with only this object carrying the state.
        this.label |= Integer.MIN_VALUE;
        return Defaults.execute(null, 0.0f, 0.0f, null, null, null, this);
    }

    public CoroutineStateMachine(SuspendContinuation continuation) {
        super(continuation);
    }
}
