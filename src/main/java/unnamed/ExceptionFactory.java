package unnamed;

/** The last step of a generated toString: appends the flag and the closing char, returns the text. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static String finish(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
