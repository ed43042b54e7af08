/*
 * Defers reporting a CacheKey's primary and secondary values to a SessionEventListener. Variant 0
 * calls onPrimaryEvent and every other variant calls onSecondaryEvent.
 */
package unnamed;

public final class ListenerRunnable implements Runnable {
    public final byte variant;
    public final CacheKey errorHolder;
    public final SessionEventListener listener;

    public ListenerRunnable(CacheKey errorHolder, SessionEventListener sessionEventListener, byte b) {
        this.variant = b;
        this.errorHolder = errorHolder;
        this.listener = sessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                // The holder's values are read when run executes, not when the runnable is built.
                this.listener.onPrimaryEvent(this.errorHolder.primary, this.errorHolder.secondary);
                break;
            default:
                this.listener.onSecondaryEvent(this.errorHolder.primary, this.errorHolder.secondary);
                break;
        }
    }
}
