/*
 * Carries a payload to a player's internal handler thread at most once, and wakes waiting threads
 * when it cannot be delivered.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public Object payload;
    public final Looper looper;
    public final PlayerInternal player;
    public boolean delivered;
    public short type;
    public final PlayerMessageSender sender;

    public PlayerMessage(PlayerInternal target, PlayerMessageSender sender, Timeline2 timeline2, int windowIndex, Looper playerLooper) {
        this.player = target;
        this.sender = sender;
        this.looper = playerLooper;
    }

    /**
     * notifyAll requires holding the monitor, hence synchronized, and it wakes every thread
     * waiting on this object.
     */
    public final synchronized void notifyWaiters(boolean success) {
        this.notifyAll();
    }

    public final void send() {
        // A second call to send fails this state check.
        ColorSpace.checkState(!this.delivered);
        this.delivered = true;
        PlayerInternal handler = this.player;
        if (!handler.released && handler.playbackThread.getThread().isAlive()) {
            handler.handler.obtainMessage(14, this).sendToTarget();
        } else {
            // After release, or once the playback thread has died, waiters are woken instead of
            // being left blocked.
            Log2.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            this.notifyWaiters(false);
        }
    }
}
