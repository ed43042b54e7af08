/*
 * Holds a selected date and time as epoch seconds; equality and hashing depend on that one value
 * alone.
 */
package app.addsession.ui;

public final class DateAndTimeSelected extends DateTimeSelection {
    public final long selectedEpochSeconds;

    public DateAndTimeSelected(long j) {
        this.selectedEpochSeconds = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateAndTimeSelected)) {
            return false;
        }
        return this.selectedEpochSeconds == ((DateAndTimeSelected) obj).selectedEpochSeconds;
    }

    @Override
    public final int hashCode() {
        long j = this.selectedEpochSeconds;
        // Folds the high 32 bits into the low ones, as Long.hashCode does: 2^32+1 becomes 2^32
        // after the XOR, which casts to 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "DateAndTimeSelected(selectedEpochSeconds=" + this.selectedEpochSeconds + ")";
    }
}
