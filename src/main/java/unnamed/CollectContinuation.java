package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSource flow;

    public CollectContinuation(FlowSource flow, SuspendContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // unnamed.CoroutineBase
    public final Object invokeSuspend(Object result) {
        // Stored before collect() is entered again, so the resumed value is there when it runs.
        this.result = result;
        // The sign bit marks the continuation as resumed before collect() is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
