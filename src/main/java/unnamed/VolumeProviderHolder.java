/*
 * Holds a session's volume settings and builds a platform VolumeProvider from them on first
 * request. From API 30 it uses an adapter that also receives the control key; below that it uses a
 * legacy provider without it.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Build;

public final class VolumeProviderHolder {
    public final byte volumeControl;
    public final String controlKey;
    public int currentVolume;
    public final int maxVolume;
    public final IdentityDiff session;
    public VolumeProvider volumeProvider;

    public VolumeProviderHolder(IdentityDiff session, int volumeControl, int maxVolume, int currentVolume, String controlKey) {
        this.session = session;
        // Narrowed to a byte, so values outside -128 to 127 wrap; for example 256 is stored as 0.
        this.volumeControl = (byte) volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
        this.controlKey = controlKey;
    }

    public final VolumeProvider getVolumeProvider() {
        // The provider is built only once. Later calls return the cached instance, so the values
        // passed to it are those held at the first call.
        if (this.volumeProvider == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                int currentVolume = this.currentVolume;
                String controlKey = this.controlKey;
                byte volumeControl = this.volumeControl;
                int maxVolume = this.maxVolume;
                this.volumeProvider = new VolumeProviderAdapter(this, volumeControl, maxVolume, currentVolume, controlKey, (byte) 1);
            } else {
                int currentVolume = this.currentVolume;
                byte volumeControl = this.volumeControl;
                int maxVolume = this.maxVolume;
                this.volumeProvider = new VolumeProviderLegacy(this, volumeControl, maxVolume, currentVolume, (byte) 1);
            }
        }
        return this.volumeProvider;
    }
}
