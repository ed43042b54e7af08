/*
 * Transport-controls wrapper whose speed command forwards non-zero speeds to the platform
 * MediaController.TransportControls held as target. A zero speed goes to ArgumentChecks.fail with
 * a message and never reaches the controller.
 */
package unnamed;

import android.media.session.MediaController;

public final class PlaybackSpeedCommand extends TransportControlsWrapper {
    public PlaybackSpeedCommand(byte b, Object obj) {
        super(b, obj);
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        if (f != 0.0f) {
            ((MediaController.TransportControls) this.target).setPlaybackSpeed(f);
        } else {
            ArgumentChecks.fail("speed must not be zero");
        }
    }
}
