/*
 * Holds one selected moment as seconds since the epoch. Equality and hashing use only that number,
 * so two selections of the same second are interchangeable, including as map keys.
 */
package unnamed;

public final class DateTimeSelection extends Selection {
    public final long epochSeconds;

    public DateTimeSelection(long epochSeconds) {
        this.epochSeconds = epochSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateTimeSelection)) {
            return false;
        }
        DateTimeSelection dateTimeSelection = (DateTimeSelection)obj;
        if (this.epochSeconds != dateTimeSelection.epochSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.epochSeconds);
    }

    @Override
    public final String toString() {
        // Formats through HashCodeUtils.format, with the given prefix and suffix around the
        // seconds value.
        return HashCodeUtils.format(this.epochSeconds, "DateAndTimeSelected(selectedEpochSeconds=", ")");
    }
}
