/*
 * Turns SurfaceTexture frame callbacks into a flag: each new frame sets the owner's frameAvailable
 * to true for other code to read.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameFlag owner;

    public FrameAvailableListener(FrameFlag frameFlag) {
        this.owner = frameFlag;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture it) {
        this.owner.frameAvailable.set(true);
    }
}
