/*
 * Immutable value holder for one volume fade: a fade length, start and target volumes, and the
 * silence lengths before and after it. Equality, hashing and the string form all cover the same
 * five floats, so two instances with matching values act as one map key or set member.
 */
package app.audio;

import hashing.HashCombiner;

public final class AudioFadeParams {
    public final float fadeDurationSecs;
    public final float startVolume;
    public final float targetVolume;
    public final float leadingSilenceDurationSecs;
    public final float trailingSilenceDurationSecs;

    public AudioFadeParams(float fadeDurationSecs, float startVolume, float targetVolume, float leadingSilenceDurationSecs, float trailingSilenceDurationSecs) {
        this.fadeDurationSecs = fadeDurationSecs;
        this.startVolume = startVolume;
        this.targetVolume = targetVolume;
        this.leadingSilenceDurationSecs = leadingSilenceDurationSecs;
        this.trailingSilenceDurationSecs = trailingSilenceDurationSecs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioFadeParams)) {
            return false;
        }
        AudioFadeParams that = (AudioFadeParams) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This matches the bit-based Float.hashCode used below, so equal objects hash alike.
        if (Float.compare(this.fadeDurationSecs, that.fadeDurationSecs) != 0) {
            return false;
        }
        if (Float.compare(this.startVolume, that.startVolume) != 0) {
            return false;
        }
        if (Float.compare(this.targetVolume, that.targetVolume) != 0) {
            return false;
        }
        if (Float.compare(this.leadingSilenceDurationSecs, that.leadingSilenceDurationSecs) != 0) {
            return false;
        }
        return Float.compare(this.trailingSilenceDurationSecs, that.trailingSilenceDurationSecs) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the fade length's hash times 31. It folds in start volume, target volume and
        // leading silence through HashCombiner.combine with multiplier 31, then adds the trailing
        // silence hash, so every field that equals() compares takes part.
        return Float.hashCode(this.trailingSilenceDurationSecs) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Float.hashCode(this.fadeDurationSecs) * 31, this.startVolume, 31), this.targetVolume, 31), this.leadingSilenceDurationSecs, 31);
    }

    @Override
    public final String toString() {
        return "AudioFadeParams(fadeDurationSecs=" + this.fadeDurationSecs + ", startVolume=" + this.startVolume + ", targetVolume=" + this.targetVolume + ", leadingSilenceDurationSecs=" + this.leadingSilenceDurationSecs + ", trailingSilenceDurationSecs=" + this.trailingSilenceDurationSecs + ")";
    }
}
