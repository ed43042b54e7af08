/*
 * Runnable that carries a LegacyMediaController and a classId choosing one of three actions. 0
 * connects to the service while the controller is not released and has no session info. 1 opens a
 * media browser connection. Any other value stops the host's controller implementation.
 */
package unnamed;

import android.os.Looper;

public final class MediaTask implements Runnable {
    public final byte classId;
    public final LegacyMediaController controller;

    /**
     * This constructor always selects the stop branch by setting classId to 2.
     */
    public MediaTask(LegacyMediaController controller, StopSignal signal) {
        this.classId = (byte) 2;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                if (!this.controller.released && ((ControllerState) this.controller.stateHolder.value).sessionInfo.get() == null) {
                    this.controller.connectToService();
                }
                return;
            case 1:
                LegacyMediaController owner = this.controller;
                // The connection is stored on the controller before connect is called, with
                // callbacks bound to this controller and connection hints taken from the host
                // config.
                BrowserConnection connection = owner.browserConnection = new BrowserConnection(owner.context, owner.token.info.getComponentName(), new ConnectionCallback(this.controller), this.controller.host.config.getConnectionHints());
                MediaLog.debug("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
                ((BrowserCompatImpl) connection.payload).browser.connect();
                return;
            default:
                MediaControllerHost host = this.controller.host;
                // The check compares the current thread's looper with the host handler's looper,
                // so this branch expects to run on that handler's thread.
                AnimationParams.checkState(Looper.myLooper() == host.handler.getLooper());
                ControllerImplBase impl = host.impl;
                ControllerImplBase.verifyThread();
                String platform = PlatformInfo.NAME;
                impl.onStop();
                return;
        }
    }

    public MediaTask(LegacyMediaController controller, byte classId) {
        this.classId = classId;
        this.controller = controller;
    }
}
