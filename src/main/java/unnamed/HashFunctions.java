/*
 * Gives boolean and float versions of the running-hash step, plus StringBuilder steps that build
 * text in stages. startBuilder opens a builder with the first fields, appendAll and its aliases
 * add more, and appendAndBuild or its aliases close it into a String. The two combine overloads
 * take the value in different positions, so the argument order must match the field type. Many
 * names only forward to one implementation.
 */
package unnamed;

/**
 * Shared steps of the generated hashCode and toString methods for boolean and float fields, and
 * the string-builder steps of toString and error messages.
 */
public final class HashFunctions {
    private HashFunctions() {
    }

    // (hash, multiplier, flag)
    public static int combine(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: hash 0, multiplier 31
        // and true give 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int c(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    // (hash, value, multiplier)
    public static int combine(int hash, float value, int multiplier) {
        // Here the float comes in the middle. Example: hash 1, value 1.0f and multiplier 31 give
        // (1 + 1065353216) * 31, which wraps around to -1333788641.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int addFloat(int hash, float value, int multiplier) {
        return combine(hash, value, multiplier);
    }

    public static int hashFloat(int hash, float value, int multiplier) {
        return combine(hash, value, multiplier);
    }

    public static int mixFloat(int hash, float value, int multiplier) {
        return combine(hash, value, multiplier);
    }

    // Text.
    public static StringBuilder startBuilder(String start, Object first, String label, Object second, String nextLabel) {
        // Example: startBuilder("Point(x=", 1, ", y=", 2, ")") holds Point(x=1, y=2). The builder
        // is returned open so more fields can be added.
        StringBuilder sb = new StringBuilder(start);
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
        return sb;
    }

    public static StringBuilder buildString(String start, Object first, String label, Object second, String nextLabel) {
        return startBuilder(start, first, label, second, nextLabel);
    }

    public static StringBuilder builderOf(String start, Object first, String label, Object second, String nextLabel) {
        return startBuilder(start, first, label, second, nextLabel);
    }

    public static StringBuilder buildMessage(String start, Object first, String label, Object second, String nextLabel) {
        return startBuilder(start, first, label, second, nextLabel);
    }

    public static void appendAll(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        // Appends in argument order, and null arguments are written as null.
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static void appendFields(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        appendAll(sb, first, label, second, nextLabel);
    }

    public static void appendPairs(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        appendAll(sb, first, label, second, nextLabel);
    }

    public static void appendParts(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        appendAll(sb, first, label, second, nextLabel);
    }

    public static void toStringAppend(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        appendAll(sb, first, label, second, nextLabel);
    }

    /** Appends the last fields and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object first, String label, Object second, String end) {
        // sb keeps all the appended text after the String is taken from it.
        appendAll(sb, first, label, second, end);
        return sb.toString();
    }

    public static String toStringEnd(StringBuilder sb, Object first, String label, Object second, String end) {
        return appendAndBuild(sb, first, label, second, end);
    }

    public static String finishBuilder(StringBuilder sb, Object first, String label, Object second, String end) {
        return appendAndBuild(sb, first, label, second, end);
    }

    /** prefix + index, written into sb. */
    public static String appendIndexMessage(int index, String prefix, StringBuilder sb) {
        // Example: prefix "Index: " and index 3 append Index: 3 after whatever sb already holds,
        // and the returned text includes that earlier content.
        sb.append(prefix);
        sb.append(index);
        return sb.toString();
    }

    public static String appendWithSeparator(StringBuilder sb, String text, char end) {
        sb.append(text);
        sb.append(end);
        return sb.toString();
    }

    public static String concatMessage(long value, String prefix) {
        // Example: concatMessage(5L, "count ") gives count 5 without using any builder.
        return prefix + value;
    }
}
