/*
 * Coroutine continuation for the owner's resumeSession. invokeSuspend stores the resumed value in
 * result, sets the top bit of suspendState, and calls resumeSession again with this object, so the
 * session logic continues from the state kept in these fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public final ExerciseSessionHolder owner;
    public int suspendState;
    public ValueHolder2 firstJob;
    public ValueHolder2 secondJob;

    public SuspendingContinuation2(ExerciseSessionHolder exerciseSessionHolder, ContinuationImpl coroutineBase) {
        super(coroutineBase);
        this.owner = exerciseSessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.resumeSession(null, this);
    }
}
