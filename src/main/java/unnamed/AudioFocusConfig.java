/*
 * Bundles the settings of an audio focus request and builds the platform AudioFocusRequest once,
 * in the constructor. equals and hashCode compare the gain, the listener by identity, the handler,
 * the attributes and the pause-when-ducked flag. The delayed-gain flag is left out of both and
 * only reaches the built request.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusConfig {
    public final AudioAttributesHolder attributes;
    public final byte focusGain;
    public final Handler handler;
    public final FocusListener listener;
    public final AudioFocusRequest request;
    public final boolean willPauseWhenDucked;

    public AudioFocusConfig(int focusGain, FocusListener listener, Handler handler, AudioAttributesHolder attributes, boolean willPauseWhenDucked, boolean acceptsDelayedFocusGain) {
        // Stored narrowed to a byte for equality and hashing, while the builder below still
        // receives the full int.
        this.focusGain = (byte) focusGain;
        this.handler = handler;
        this.attributes = attributes;
        this.willPauseWhenDucked = willPauseWhenDucked;
        this.listener = listener;
        // toPlatform is called on attributes, so attributes must be non-null. The listener is
        // bound to the given handler on the request.
        this.request = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(attributes.toPlatform()).setWillPauseWhenDucked(willPauseWhenDucked).setOnAudioFocusChangeListener(listener, handler).setAcceptsDelayedFocusGain(acceptsDelayedFocusGain).build();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioFocusConfig) || this.focusGain != ((AudioFocusConfig) other).focusGain || this.willPauseWhenDucked != ((AudioFocusConfig) other).willPauseWhenDucked) {
            return false;
        }
        // The listener must be the same object, but handlers are compared with equals, so this
        // handler must be non-null.
        if (this.listener != ((AudioFocusConfig) other).listener || !this.handler.equals(((AudioFocusConfig) other).handler)) {
            return false;
        }
        AudioAttributesHolder attributes1 = this.attributes;
        AudioAttributesHolder attributes2 = ((AudioFocusConfig) other).attributes;
        return Objects.equals(attributes1, attributes2);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{(int) this.focusGain, this.listener, this.handler, this.attributes, Boolean.valueOf(this.willPauseWhenDucked)});
    }
}
