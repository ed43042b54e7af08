/*
 * Continuation that resumes DeepLinkLaunchHandler.recordFetchLatency: it stores the resumed value,
 * marks itself as resumed and calls that method again with itself.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    public Object result;
    public final DeepLinkLaunchHandler owner;
    public int label;
    public Trace trace;

    public SuspendInvokeContinuation2(DeepLinkLaunchHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Setting the sign bit lets recordFetchLatency tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        int initialState = DeepLinkLaunchHandler.INITIAL_STATE;
        return this.owner.recordFetchLatency(this);
    }
}
