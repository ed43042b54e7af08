/*
 * A continuation object that re-enters SuspendingBlock.dispatch when it is resumed.
 */
package app.session2;

import app.navigation.SuspendingBlock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
	public final SuspendingBlock source;

    public int label;
    public Object result;

    public FetchContinuation(SuspendingBlock source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // This sets the top bit and keeps the lower bits, so label 2 becomes 0x80000002. dispatch
        // then receives the stored result through this same object.
        label |= Integer.MIN_VALUE;
        return source.dispatch(null, this);
    }
}
