/*
 * A continuation that resumes DispatchingCollector.buildSectionItems. invokeSuspend stores the
 * delivered result, sets the sign bit of label to mark a resumption, and calls buildSectionItems
 * again with itself. Its other fields keep state between suspensions.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
    public int label;
    public final DispatchingCollector collector;
    public Object result;
    public ContinuationState state;
    public Pair cover;
    public boolean started;

    public SuspendingCallback(DispatchingCollector coroutine, Continuation $completion) {
        super($completion);
        this.collector = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.buildSectionItems(null, this);
    }
}
