/*
 * Immutable event naming the year and month to step back to. Two events are equal only when both
 * fields match.
 */
package app.calendar;

import app.util.HashUtils;

public final class NavigateBackward extends CalendarNavigation {
    public final int year;
    public final int month;

    public NavigateBackward(int year, int month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBackward)) {
            return false;
        }
        NavigateBackward progressCalendarNavigateBackward = (NavigateBackward) obj;
        if (this.year != progressCalendarNavigateBackward.year) {
            return false;
        }
        return this.month == progressCalendarNavigateBackward.month;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so the hash is 31 * year + month. For example,
        // year 10 and month 3 give 313.
        return Integer.hashCode(this.month) + (Integer.hashCode(this.year) * 31);
    }

    @Override
    public final String toString() {
        // HashUtils.format receives year, month and the three text pieces around them, which label
        // the values toYear and toMonth.
        return HashUtils.format(this.year, this.month, "ProgressCalendarNavigateBackward(toYear=", ", toMonth=", ")");
    }
}
