/*
 * Formats one date/time conversion character. Date, Calendar and Long values go through
 * String.format with a pattern rebuilt from the specifier. Any other value is passed to b9b.f with
 * a plain %t pattern.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversion extends k71 {
    public final dbb conversion;

    public DateTimeConversion(j9b formatSpecifier, int argumentIndex, dbb conversion) {
        super(formatSpecifier, argumentIndex);
        this.conversion = conversion;
        StringBuilder pattern = new StringBuilder("%");
        formatSpecifier.d(pattern);
        pattern.append(formatSpecifier.c() ? 'T' : 't').append(conversion.a);
    }

    @Override
    public final void G(b9b formatter, Object value) {
        char conversionChar = this.conversion.a;
        j9b specifier = (j9b) this.b;
        StringBuilder appendable = (StringBuilder) formatter.g;
        // A null value fails all three instanceof tests, so it also takes this branch. The
        // capacity is 3: one conversion character plus "%t".
        if (!(value instanceof Date) && !(value instanceof Calendar) && !(value instanceof Long)) {
            b9b.f(appendable, value, new StringBuilder(String.valueOf(conversionChar).length() + 2).append("%t").append(conversionChar).toString());
            return;
        }
        StringBuilder builder = new StringBuilder("%");
        specifier.d(builder);
        // Example: with c() true and conversion char Y, the pattern ends in TY, after whatever
        // flags d wrote following the percent sign.
        String pattern = builder.append(specifier.c() ? 'T' : 't').append(conversionChar).toString();
        appendable.append(String.format(o9b.a, pattern, value));
    }
}
