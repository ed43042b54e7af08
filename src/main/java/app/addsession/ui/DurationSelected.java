/*
 * Holds a selected duration in seconds; two instances are equal exactly when their second counts
 * match.
 */
package app.addsession.ui;

public final class DurationSelected extends DateTimeSelection {
    public final long selectedDurationSeconds;

    public DurationSelected(long j) {
        this.selectedDurationSeconds = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationSelected)) {
            return false;
        }
        return this.selectedDurationSeconds == ((DurationSelected) obj).selectedDurationSeconds;
    }

    @Override
    public final int hashCode() {
        long j = this.selectedDurationSeconds;
        // XORs the upper 32 bits into the lower ones before truncation, so a duration of 2^32
        // seconds hashes to 1 rather than 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "DurationSelected(selectedDurationSeconds=" + this.selectedDurationSeconds + ")";
    }
}
