/*
 * A suspend-function frame that saves the resumed result and reenters
 * DeepLinkLaunchHandler.loadLaunchState with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeepLinkLaunchHandler this$0;

    public ResultContinuation(DeepLinkLaunchHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin suspend-function convention of marking the label
        // as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadLaunchState(this);
    }
}
