/*
 * Continuation for a suspending load on a RecommendationsState. When resumed, invokeSuspend stores
 * the result, sets the sign bit of label, and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public final RecommendationsState owner;
    public Object result;
    public int label;

    public SuspendingContinuation(RecommendationsState recommendationsState, ContinuationImpl coroutineBase) {
        super(coroutineBase);
        this.owner = recommendationsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks the call as a resumption, so load can tell it apart from a fresh call
        // while the lower bits keep the label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
