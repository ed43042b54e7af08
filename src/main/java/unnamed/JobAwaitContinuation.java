/*
 * Continuation that passes 1 and the delegate to its superclass and names itself
 * "AwaitContinuation". When asked for a cancellation cause, it looks at the watched job's own
 * state before falling back to the parent.
 */
package unnamed;

public final class JobAwaitContinuation extends CancellableResumable {
    public final Cancellable job;

    public JobAwaitContinuation(Resumable delegate, Cancellable job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final String typeName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable cancellationCause(Cancellable parent) {
        // Precedence is: a completing state's root cause, if set; then the cause of an
        // ExceptionHolder state; then the parent's cancellation exception. A CompletingState with
        // a null root cause falls through to the later checks.
        Object state = this.job.getState();
        Throwable th;
        if ((state instanceof CompletingState) && (th = ((CompletingState) state).rootCause()) != null) {
            return th;
        }
        if (state instanceof ExceptionHolder) {
            return ((ExceptionHolder) state).cause;
        }
        return parent.getCancellationException();
    }
}
