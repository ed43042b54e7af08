/*
 * Runnable that seeks the shared session player to a stored position in seconds, doing nothing if
 * no player exists when it runs.
 */
package app.audio;

import app.config.ApiEnvironmentDefaults;
import app.media.SessionPlayer;

public final class SetPositionTask implements Runnable {
    public final float durationSecs;

    public SetPositionTask(float durationSecs) {
        this.durationSecs = durationSecs;
    }

    @Override
    public final void run() {
        SessionPlayer player = ApiEnvironmentDefaults.sessionPlayer;
        if (player != null) {
            // seconds to milliseconds
            player.seekTo((long) (this.durationSecs * 1000.0f));
        }
    }
}
