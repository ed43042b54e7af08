/*
 * Holds the saved state of FlowSource.collect across a suspension: the result, the state label,
 * the collector, a pending exception and a position. invokeSuspend stores the result, sets the
 * label's sign bit to signal resumption, and calls collect again with this object in place of the
 * collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Collector2 flowCollector;
    public Throwable exception;
    public long position;
    public final FlowSource flow;

    public FlowCollectContinuation(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override // unnamed.CoroutineBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
