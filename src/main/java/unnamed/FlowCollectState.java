/*
 * Continuation that, on resume, saves the result, sets the sign bit of label and restarts
 * flow.collect with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectState extends ps1 {
    public Object result;
    public int label;
    public final j62 flow;

    public FlowCollectState(final j62 flow, final Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
