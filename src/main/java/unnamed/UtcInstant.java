/*
 * An instant on the UTC time line is held as epoch seconds plus nanoseconds and ordered by
 * seconds, then by nanos. The constructor checks only the seconds range. toString floor-splits the
 * seconds into a day and a second of day, converts the day to a civil date and writes an ISO-8601
 * string ending in Z. Serialization writes a SerializedLongInt holding both parts via
 * writeReplace, and readObject refuses direct reads.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class UtcInstant implements Comparable, Serializable {
    public static final UtcInstant MIN = new UtcInstant(-31557014167219200L, 0);
    /**
     * The constructor's upper seconds bound is exclusive, so MAX uses that bound minus one with
     * the largest nanos value.
     */
    public static final UtcInstant MAX = new UtcInstant(31556889864403199L, 999999999);
    public final long epochSeconds;
    public final int nanos;

    public UtcInstant(long j, int i) {
        this.epochSeconds = j;
        this.nanos = i;
        // Only the seconds are checked; nanos is stored as given.
        if (!(-31557014167219200L <= j && j < 31556889864403200L)) {
            Preconditions.throwIllegalArgument("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        int i = DefaultValues2.DEFAULT_INDEX;
        SerializedLongInt serializedLongInt = new SerializedLongInt();
        SerializedLongInt serializedLongInt2 = serializedLongInt;
        serializedLongInt2.sequence = this.epochSeconds;
        serializedLongInt2.count = this.nanos;
        return serializedLongInt;
    }

    @Override
    public final int compareTo(Object obj) {
        UtcInstant utcInstant = (UtcInstant) obj;
        // Throws NullPointerException when compared to null.
        utcInstant.getClass();
        int p = Intrinsics.compareLongs(this.epochSeconds, utcInstant.epochSeconds);
        return p != 0 ? p : Intrinsics.compareInts(this.nanos, utcInstant.nanos);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UtcInstant)) {
            return false;
        }
        UtcInstant utcInstant = (UtcInstant) obj;
        long j = utcInstant.epochSeconds;
        return this.epochSeconds == j && this.nanos == utcInstant.nanos;
    }

    @Override
    public final int hashCode() {
        return (this.nanos * 51) + Long.hashCode(this.epochSeconds);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long seconds = this.epochSeconds;
        // Floor division and floor modulo by the number of seconds in a day
        long epochDay = seconds / 86400L;
        // Corrects truncating division to floor division: for seconds -1, the quotient 0 drops to
        // epochDay -1.
        if ((seconds ^ 86400L) < 0L && epochDay * 86400L != seconds) {
            epochDay += -1L;
        }
        long dayRemainder = seconds % 86400L;
        // Adds 86400 only when the remainder is negative, keeping the second of day in 0 to 86399.
        // For seconds -1 this gives 86399, and the output is 1969-12-31T23:59:59Z.
        int secondOfDay = (int) (dayRemainder + (((dayRemainder ^ 86400L) & (-dayRemainder | dayRemainder)) >> 63 & 86400L));
        // Convert the epoch day to a civil date using 400-year cycles of years starting in March
        long zeroDay = 719468L + epochDay;
        long adjustYears;
        if (zeroDay < 0L) {
            // For negative day counts, whole 400-year cycles are shifted out so the arithmetic
            // below works on a nonnegative count, and adjustYears adds them back.
            long adjustCycles = (epochDay + 719469L) / 146097L - 1L;
            adjustYears = adjustCycles * 400L;
            zeroDay += -adjustCycles * 146097L;
        } else {
            adjustYears = 0L;
        }
        // For seconds 0, zeroDay 719468 gives yearEstimate 1969 and dayOfYear 306, then marchMonth
        // 10, so month 1, day 1 and year 1969 + 10/10 = 1970.
        long yearEstimate = (400L * zeroDay + 591L) / 146097L;
        long daysBeforeYear = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
        long dayOfYear = zeroDay - (yearEstimate / 400L + daysBeforeYear);
        // The estimate can overshoot by one year; a negative day of year means stepping back one
        // year and recomputing.
        if (dayOfYear < 0L) {
            yearEstimate += -1L;
            long previousDaysBeforeYear = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
            dayOfYear = zeroDay - (yearEstimate / 400L + previousDaysBeforeYear);
        }
        long marchYear = yearEstimate + adjustYears;
        int marchDayOfYear = (int) dayOfYear;
        int marchMonth = (marchDayOfYear * 5 + 2) / 153;
        int month = (marchMonth + 2) % 12 + 1;
        int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
        // Counting months from March rolls January and February (marchMonth 10 and 11) into the
        // next calendar year.
        int year = (int) (marchYear + marchMonth / 10);
        int hour = secondOfDay / 3600;
        int secondOfHour = secondOfDay - hour * 3600;
        int minute = secondOfHour / 60;
        int second = secondOfHour - minute * 60;
        int absYear = Math.abs(year);
        int trailingZeros = 0;
        // Years -999 to 999 become four digits. 5 gives 10005 without its first char, 0005, and -5
        // gives -10005 without the 1 after the sign, -0005.
        if (absYear < 1000) {
            // Pad the year to four digits
            StringBuilder yearBuilder = new StringBuilder();
            if (year >= 0) {
                yearBuilder.append(year + 10000);
                yearBuilder.deleteCharAt(0);
            } else {
                yearBuilder.append(year - 10000);
                yearBuilder.deleteCharAt(1);
            }
            builder.append(yearBuilder);
        } else {
            // Years of 10000 or more carry an explicit plus sign; years of -1000 or less print
            // their own minus.
            if (year >= 10000) {
                builder.append('+');
            }
            builder.append(year);
        }
        builder.append('-');
        IsoFormatting.appendTwoDigits(builder, builder, month);
        builder.append('-');
        IsoFormatting.appendTwoDigits(builder, builder, dayOfMonth);
        builder.append('T');
        IsoFormatting.appendTwoDigits(builder, builder, hour);
        builder.append(':');
        IsoFormatting.appendTwoDigits(builder, builder, minute);
        builder.append(':');
        IsoFormatting.appendTwoDigits(builder, builder, second);
        int nanos = this.nanos;
        // A zero nanos part prints no fraction at all.
        if (nanos != 0) {
            builder.append('.');
            int[] powers;
            while (true) {
                powers = IsoFormatting.powersOfTen;
                int next = trailingZeros + 1;
                if (nanos % powers[next] != 0) {
                    break;
                }
                trailingZeros = next;
            }
            // Print the fraction in groups of three digits
            int dropped = trailingZeros - trailingZeros % 3;
            String fraction = String.valueOf(nanos / powers[dropped] + powers[9 - dropped]);
            builder.append(fraction.substring(1));
        }
        return builder.append('Z').toString();
    }
}
