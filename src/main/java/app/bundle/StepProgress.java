/*
 * Download status that carries an integer progress step. Two instances are equal when their steps
 * match.
 */
package app.bundle;

import text.PrefKeys;

public final class StepProgress extends DownloadStatus2 {
    public final int progress;

    public StepProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepProgress)) {
            return false;
        }
        return this.progress == ((StepProgress) obj).progress;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a step of 42 hashes to 42, consistent with
        // equals.
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return PrefKeys.format(this.progress, "InProgress(progress=", ")");
    }
}
