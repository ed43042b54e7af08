/*
 * Passes a platform MediaController.TransportControls to TransportControlsBase and adds nothing
 * else.
 */
package unnamed;

import android.media.session.MediaController;

public final class MediaTransportControls extends TransportControlsBase {
    public MediaTransportControls(MediaController.TransportControls transportControls) {
        super(transportControls);
    }
}
