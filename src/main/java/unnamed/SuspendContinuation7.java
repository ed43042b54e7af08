/*
 * Continuation state for SuspendingOperation.execute. On resume it stores the result, flags the
 * label, and calls execute again with this object so execution can continue from the saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {

    public final SuspendingOperation helper;

    public int label;
    public Object result;

    public SuspendContinuation7(SuspendingOperation helper, ContinuationImpl ps) {
        super(ps);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {

        result = invoke;

        // Setting the sign bit tells execute that this is a resume of this continuation and not a
        // new call.
        label = label | Integer.MIN_VALUE;

        return helper.execute(null, null, this);

    }
}
