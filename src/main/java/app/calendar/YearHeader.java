/*
 * CalendarHeader variant carrying one year. Two headers are equal exactly when their years match,
 * and the hash is the year value itself.
 */
package app.calendar;

import text.PrefKeys;

public final class YearHeader extends CalendarHeader {
    public final int year;

    public YearHeader(int year) {
        this.year = year;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearHeader)) {
            return false;
        }
        YearHeader yearHeader = (YearHeader) obj;
        return this.year == yearHeader.year;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.year);
    }

    @Override
    public final String toString() {
        // PrefKeys.format receives the year along with the text placed before and after it.
        return PrefKeys.format(this.year, "YearHeader(year=", ")");
    }
}
