/*
 * Continuation for a suspended FlowTransform.emit call; resuming stores the result and re-enters
 * emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowTransform this$0;

    public EmitContinuation(FlowTransform transform, Continuation completion) {
        super(completion);
        this$0 = transform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit flags the label as a resumed call.
        label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
