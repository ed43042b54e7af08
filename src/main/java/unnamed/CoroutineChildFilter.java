package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class CoroutineChildFilter extends ScopeCoroutine {
    public CoroutineChildFilter(CoroutineContinuation continuation, CoroutineScopeContext scopeContext) {
        super(continuation, scopeContext);
    }

    // A ChildCancelledException is treated as handled and does not cancel this coroutine.
    @Override
    public final boolean childCancelled(Throwable th) {
        // Any other throwable goes to cancelImpl, and its result says whether the cancellation was
        // handled.
        return th instanceof ChildCancelledException ? true : cancelImpl(th);
    }
}
