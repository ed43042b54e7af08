/*
 * Pairs a RequestSource with an AtomicReference that starts null, so threads can set or swap its
 * value atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingRequestHolder {
    public final RequestSource source;
    public final AtomicReference pending;

    public PendingRequestHolder(RequestSource source) {
        this.source = source;
        this.pending = new AtomicReference<>(null);
    }
}
