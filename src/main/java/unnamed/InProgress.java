/*
 * Download state holding one integer progress value. Equality and hash depend only on progress, so
 * two InProgress(50) instances are equal. toString builds its text from the progress value.
 */
package unnamed;

public final class InProgress extends DownloadState {
    public final int progress;

    public InProgress(int progress) {
        this.progress = progress;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InProgress) && this.progress == ((InProgress) obj).progress;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override // java.lang.Object
    public final String toString() {
        return TextJoiner.join(this.progress, "InProgress(progress=", ")");
    }
}
