/*
 * Coroutine job bound to a continuation that it resumes with the job's result. Resumption happens
 * either through the intercepted, cancellable path or by calling resumeWith directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ResumableCallback extends CoroutineJob implements CallerFrame {
    public final Continuation continuation;

    public ResumableCallback(Continuation continuation, CoroutineContext coroutineElement) {
        super(coroutineElement, true, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isResumeRequired() {
        return true;
    }

    /**
     * Returns the continuation only when it is itself a CallerFrame, otherwise null.
     */
    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onCancellation() {
    }

    @Override
    public void resumeWithValue(Object obj) {
        CoroutineUtils.resumeCancellable(SnapshotEntry.intercepted(this.continuation), DigitPadder.toResult(obj));
    }

    @Override
    public void resumeDirect(Object obj) {
        this.continuation.resumeWith(DigitPadder.toResult(obj));
    }
}
