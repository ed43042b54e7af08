/*
 * Wraps a caught exception as a SnapshotEntry with code 0, so an error can travel where snapshot
 * entries are expected.
 */
package unnamed;

public final class ErrorResult extends SnapshotEntry {
    public final Exception error;

    public ErrorResult(Exception error) {
        super(0);
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ErrorResult) && this.error.equals(((ErrorResult) obj).error));
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
