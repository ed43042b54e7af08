/*
 * Holds the arithmetic of hashCode methods and the string assembly of toString methods as static
 * steps. Many names only forward to a few core overloads of combine, concat and appendTo. A hash
 * is built by chaining calls, each adding one field's hash to the running value and then
 * multiplying, so the order of the fields changes the result. The combine overloads use two
 * argument orders: the value comes first for primitives and last for objects. The caller must pick
 * the overload that matches its types.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Shared steps of the generated hashCode and toString methods. A hash step adds one field's hash
 * to the running hash, then multiplies; the text steps build "Name(field=value, ...)" strings.
 */
public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    // (value, hash, multiplier): the field comes first.
    public static int combine(int value, int hash, int multiplier) {
        // Example: value 7, hash 0 and multiplier 31 give 217. int overflow wraps around without
        // error.
        return (hash + value) * multiplier;
    }

    public static int combine(long value, int hash, int multiplier) {
        // Long.hashCode combines the high and low 32 bits with XOR, so values that differ only
        // above bit 31 still affect the hash.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently while
        // all NaNs hash alike.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combine(double value, int hash, int multiplier) {
        // Double.hashCode likewise works on the bit pattern, with its two 32-bit halves combined
        // by XOR.
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int addInt(int value, int hash, int multiplier) {
        // addInt, hashInt, mixInt and mixHash all reach the same int combine and differ only in
        // name.
        return combine(value, hash, multiplier);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    // (hash, multiplier, value): the field comes last.
    public static int combine(int hash, int multiplier, Object value) {
        // value must not be null, because a null field throws NullPointerException here. Callers
        // with nullable fields must handle null before calling.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int combineStringHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int combineListHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int combineObject(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashValue(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    // Text.
    public static String concat(Object... parts) {
        // Each part goes through append(Object), so a null part appears as the text null, and an
        // empty call gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String append(Object first, Object second) {
        return concat(first, second);
    }

    public static String format(Object first, Object second) {
        return concat(first, second);
    }

    /**
     * Chosen by static types: two Strings and an Object select this three-part overload, while two
     * arguments select the pair version above.
     */
    public static String format(String first, String second, Object third) {
        return concat(first, second, third);
    }

    /** prefix + value + suffix. */
    public static String format(long value, String prefix, String suffix) {
        // Example: format(42L, "id=", ")") gives id=42). Unlike the String-first format above,
        // this overload takes the value first.
        return prefix + value + suffix;
    }

    public static String formatLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatWithValue(int value, String prefix) {
        return prefix + value;
    }

    public static String indexedTag(int index, String prefix) {
        return prefix + index;
    }

    public static String join(Object first, Object separator, Object second) {
        return concat(first, separator, second);
    }

    public static String q(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String wrap(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static <T> List<T> asList(T[] items) {
        // Arrays.asList wraps the array without copying it. Writes through the list reach the
        // array, and adding or removing elements throws.
        return Arrays.asList(items);
    }

    /**
     * Writes first, label, second and nextLabel into sb in that order and returns nothing, so the
     * caller finishes the builder.
     */
    public static void appendBooleans(StringBuilder sb, boolean first, String label, boolean second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** Appends value then suffix to sb, and returns the whole text. */
    public static String appendTo(Object value, String suffix, StringBuilder sb) {
        // sb stays usable afterwards, and later appends do not change the String already returned.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendSuffix(Object value, String suffix, StringBuilder sb) {
        return appendTo(value, suffix, sb);
    }

    public static String finish(Object value, String suffix, StringBuilder sb) {
        return appendTo(value, suffix, sb);
    }

    public static String finishWithInt(int value, String suffix, StringBuilder sb) {
        return appendTo(value, suffix, sb);
    }

    public static String k(Object value, String suffix, StringBuilder sb) {
        return appendTo(value, suffix, sb);
    }
}
