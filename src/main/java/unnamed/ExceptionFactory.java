/*
 * Static string-joining steps for toString output. Each one returns the finished String, and l and
 * concatInt only forward to format.
 */
package unnamed;

/** Steps of generated toString methods. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /**
     * Writes the boolean as true or false, then the char, and turns the whole builder into a
     * String.
     */
    public static String finish(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** prefix + value + suffix. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String l(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String concatInt(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    /** start + first + separator + second + end. */
    public static String formatPair(int first, int second, String start, String separator, String end) {
        // Example: formatPair(3, 4, "Size(", "x", ")") gives Size(3x4). The ints are written in
        // decimal.
        return start + first + separator + second + end;
    }
}
