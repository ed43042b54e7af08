/*
 * Continuation frame for UpstreamFlow.collect that keeps its label and result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
    public final UpstreamFlow flow;
    public int label;
    public Object result;

    public CollectingContinuation(UpstreamFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // unnamed.CoroutineBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next collect call as a resumption of this frame.
        // collect is then re-entered with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
