/*
 * Value type holding one week's days and whether it is the month's first week. equals and hashCode
 * both use the flag and the list, so instances with equal flags and lists compare equal and hash
 * alike.
 */
package unnamed;

import java.util.ArrayList;

public final class WeekDays {
	public final boolean firstWeekOfMonth;
	public final ArrayList days;

	public WeekDays(ArrayList days, boolean isFirstWeekOfTheMonth) {
		this.firstWeekOfMonth = isFirstWeekOfTheMonth;
		this.days = days;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof WeekDays) {
				WeekDays that = (WeekDays) other;

				if (this.firstWeekOfMonth != that.firstWeekOfMonth || ! this.days.equals(that.days)) {
					return false;
				}

				return true;
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int result = Boolean.hashCode(this.firstWeekOfMonth);

		// A true flag hashes to 1231, so an empty list gives 1231 * 31 + 1 = 38162.
		return result * 31 + this.days.hashCode();
	}

	@Override
	public final String toString() {
		return "WeekDays(isFirstWeekOfTheMonth=" + this.firstWeekOfMonth + ", days=" + this.days + ')';
	}
}
