/*
 * Holds the resume state for a suspending ExerciseSessionHolder.refresh call. When resumed, it
 * stores the result, sets the top bit of label, and calls owner.refresh(false, this) again,
 * passing itself so the call can pick up its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ExerciseSessionHolder owner;

    public SuspendResultContinuation(ExerciseSessionHolder owner, ContinuationImpl completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Object obj;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        obj = this.owner.refresh(false, this);
        return obj;
    }
}
