/*
 * Continuation frame for ScrollMetrics.performScroll: on resume it stores the value in result,
 * sets the sign bit of labelBits and calls performScroll again with 0L and false.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ScrollMetrics owner;

    public ResumableCall(ScrollMetrics owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.performScroll(0L, false, this);
    }
}
