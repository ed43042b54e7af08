/*
 * Relays MediaDrm events to a handler as messages.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final e7b f$0;

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        e7b deferredReleaser = this.f$0;
        Handler handler = ((ke2) deferredReleaser.b).x;
        handler.getClass();
        // The message's what is the event type and its obj is the session id. extra and data are
        // not passed on.
        handler.obtainMessage(event, sessionId).sendToTarget();
    }

    public DrmEventForwarder(p04 owner, e7b holder) {
        this.f$0 = holder;
    }
}
