/*
 * Keeps a request code and a PendingIntent, together with a mutable cancelled flag.
 */
package unnamed;

import android.app.PendingIntent;

public final class PendingActionHolder {
    public final PendingIntent pendingIntent;
    /**
     * Starts false and is public, so holders can mark the action cancelled after construction.
     */
    public boolean cancelled = false;
    public final int requestCode;

    public PendingActionHolder(
        int requestCode, long triggerAtMillis, long expiryTimestampEpochMillis, PendingIntent pendingIntent, PendingIntent pendingIntent2,
        PendingIntent pendingIntent3, PendingIntent pendingIntent4) {
        this.requestCode = requestCode;
        this.pendingIntent = pendingIntent;
    }
}
