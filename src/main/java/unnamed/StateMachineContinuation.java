/*
 * Suspension frame for EntryPoints.runStateMachine; resuming stores the result and calls back into
 * runStateMachine with this frame and null for the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public StateOwner owner;
    public DropResult dropResult;
    public ViewModelRef viewModelRef;

    public StateMachineContinuation(CoroutineFrame completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit while keeping the step value in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return EntryPoints.runStateMachine(null, null, null, null, this);
    }
}
