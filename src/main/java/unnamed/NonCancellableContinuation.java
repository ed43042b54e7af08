/*
 * Variant of ResumableCallback whose shouldCancelOn always returns false, so no failure cause
 * makes it cancel. Its constructor only passes the delegate and context up.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class NonCancellableContinuation extends ResumableCallback {
    @Override
    public final boolean shouldCancelOn(Throwable cause) {
        return false;
    }

    public NonCancellableContinuation(SuspendContinuation delegate, CoroutineContext context) {
        super(delegate, context);
    }
}
