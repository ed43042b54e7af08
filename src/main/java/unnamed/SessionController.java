/*
 * Adapts a PendingRequestHolder to MediaType: resume always starts the holder's source, while
 * release stops it only when the holder's pending reference is non-null.
 */
package unnamed;

public final class SessionController implements MediaType {
    public final PendingRequestHolder host;

    public SessionController(PendingRequestHolder pendingRequestHolder) {
        this.host = pendingRequestHolder;
    }

    @Override // unnamed.MediaType
    public final void resume() {
        this.host.source.start();
    }

    @Override // unnamed.MediaType
    public final void release() {
        PendingRequestHolder pendingRequestHolder = this.host;
        if (pendingRequestHolder.pending.get() != null) {
            pendingRequestHolder.source.stop();
        }
    }
}
