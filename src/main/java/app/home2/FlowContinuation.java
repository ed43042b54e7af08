/*
 * Resumption point for SuspendingBlock.a: invokeSuspend stores the result, flags label and calls
 * block.a again with null and itself.
 */
package app.home2;

import app.navigation.SuspendingBlock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingBlock block;

    public FlowContinuation(SuspendingBlock block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit only; for example 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.block.a(null, this);
    }
}
