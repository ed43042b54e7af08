/*
 * Wraps a media session. Construction registers the handle in a process-wide map under a lock and
 * then builds the MediaSessionHolder delegate that owns the player. Reading the player checks the
 * delegate state first. Replacing it is validated on the caller's thread before the change is
 * posted to the delegate.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;

public final class SessionHandle {
    public static final Object SESSIONS_LOCK = new Object();
    public static final HashMap<String, SessionHandle> sessions = new HashMap<>();
    public SessionController controller;
    public final MediaSessionHolder delegate;

    public SessionHandle(Context context, SessionCallback sessionCallback, PendingIntent sessionActivity, CaptionTrackList commandButtonsForMediaItems, CaptionTrackList customLayout, CaptionTrackList mediaButtonPreferences, ActionFactory actionFactory, Bundle commandButtonsForMediaItems2, Bundle id, DataSourceResolver callback) {
        synchronized (SESSIONS_LOCK) {
            // The key is always the empty string, so any second handle built while the first is
            // still in the map throws.
            if (sessions.containsKey("")) {
                throw new IllegalStateException("Session ID must be unique. ID=");
            }
            sessions.put("", this);
        }
        this.delegate = new MediaSessionHolder(this, context, sessionCallback, sessionActivity, commandButtonsForMediaItems, customLayout, mediaButtonPreferences, actionFactory, commandButtonsForMediaItems2, id, callback);
    }

    public final AudioChannel getPlayer() {
        this.delegate.verifyState();
        return this.delegate.playerHolder.player;
    }

    public final void setPlayer(AudioChannel player) {
        // All three checks run before posting. An incompatible player, a player on another looper,
        // or a call from another thread fails here rather than inside the delegate.
        AnimationParams.checkArgument(player.isCompatible());
        AnimationParams.checkArgument(player.getLooper() == getPlayer().getLooper());
        AnimationParams.checkState(player.getLooper() == Looper.myLooper());
        MediaSessionHolder mediaSessionHolder = this.delegate;
        mediaSessionHolder.post(new ActionRunnable2(mediaSessionHolder, player, (byte) 8));
    }
}
