/*
 * Wraps a Compose Composer as a value type whose equality, hash code and string form come from
 * that composer alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SkippableUpdater {
    public final Composer composer;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SkippableUpdater) {
            Composer _composer = ((SkippableUpdater)obj).composer;
            return CommonUtils.areEqual(this.composer, _composer);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.composer.hashCode();
    }

    @Override
    public final String toString() {
        return "SkippableUpdater(composer=" + this.composer + ")";
    }

    public SkippableUpdater(Composer _composer) {
        this.composer = _composer;
    }
}
