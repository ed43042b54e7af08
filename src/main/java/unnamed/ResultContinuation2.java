/*
 * Holds the resumption state for FlowSupport.collect. invokeSuspend stores the result, sets the
 * sign bit of labelBits to flag re-entry, and calls collect again with only this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public FlowState flowState;
    public FlowOwner owner;
    public boolean finished;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return FlowSupport.collect(null, false, null, this);
    }

    public ResultContinuation2(ContinuationRef c) {
        super(c);
    }
}
