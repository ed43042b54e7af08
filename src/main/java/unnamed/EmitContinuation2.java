/*
 * Suspension state for FlowTransform.emit. It stores the value it was resumed with and sets the
 * top bit of label, then calls emit again with itself, so emit continues from its saved label
 * instead of starting over.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public final FlowTransform flow;
    public Object result;
    public int label;

    public EmitContinuation2(FlowTransform flow, SuspendContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
