package unnamed;

public final class NonCancellableContinuation extends ResumableCallback {
    @Override
    public final boolean shouldCancelOn(Throwable cause) {
        return false;
    }

    public NonCancellableContinuation(SuspendContinuation delegate, CoroutineElement context) {
        super(delegate, context);
    }
}
