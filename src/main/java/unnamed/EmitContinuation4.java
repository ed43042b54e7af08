/*
 * Continuation frame for SearchFlowCollector.emit. On resume it stores the result, sets the sign
 * bit of label and calls emit again with itself, so emit can tell a resumption apart from a fresh
 * call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public Object savedValue;
    public int label;
    public Object result;
    public final SearchFlowCollector collector;

    public EmitContinuation4(SearchFlowCollector searchFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = searchFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
