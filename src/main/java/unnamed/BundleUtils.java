/*
 * Holds small static helpers for navigation argument parsing, Bundle building, null checks,
 * message text and composable when-expressions. Many public names only forward to one
 * implementation: containsArgument, requireNonNull, buildMessage, invalidBranch or createArray. A
 * change there therefore reaches every alias. The class keeps no state and cannot be instantiated.
 */
package unnamed;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.core.os.BundleKt;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Shared steps of the navigation argument classes (fromBundle), of null checks, message builders
 * and of the composables' closed "when" branches.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** Whether the bundle holds key, read with the class loader of the arguments class. */
    public static boolean containsArgument(Bundle bundle, Class<?> argsClass, String key) {
        // containsKey unparcels the bundle, so the loader must be set first or Parcelable and
        // Serializable values of app classes may fail to load. The loader stays set on the
        // caller's bundle afterwards.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean hasArgument(Bundle bundle, Class<?> argsClass, String key) {
        return containsArgument(bundle, argsClass, key);
    }

    public static boolean hasKey(Bundle bundle, Class<?> argsClass, String key) {
        return containsArgument(bundle, argsClass, key);
    }

    public static boolean containsKey(Bundle bundle, Class<?> argsClass, String key) {
        return containsArgument(bundle, argsClass, key);
    }

    public static boolean x(Bundle bundle, Class<?> argsClass, String key) {
        return containsArgument(bundle, argsClass, key);
    }

    public static Bundle bundleOf(Pair... pairs) {
        // androidx bundleOf stores each Pair's second value under its first value as the key,
        // chosen by the value's runtime type. A type it does not support throws
        // IllegalArgumentException.
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle m(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static void requireNonNull(Object first, Object second, Object third) {
        // The arguments are checked in order, and NullPointerException is thrown at the first
        // null, so the later arguments are not checked after a failure.
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        Objects.requireNonNull(third);
    }

    public static void checkNotNull(Object first, Object second, Object third) {
        requireNonNull(first, second, third);
    }

    public static void requireAll(Object first, Object second, Object third) {
        requireNonNull(first, second, third);
    }

    /**
     * The exception is returned, not thrown, so the caller must throw it.
     */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static StringBuilder buildMessage(String start, Object value, String end) {
        // Example: buildMessage("Argument ", "id", " is missing") holds Argument id is missing.
        // The builder is left open so that appendLast or appendLong can finish it.
        StringBuilder sb = new StringBuilder(start);
        sb.append(value);
        sb.append(end);
        return sb;
    }

    public static StringBuilder concatToBuilder(String start, Object value, String end) {
        return buildMessage(start, value, end);
    }

    public static String appendLast(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendLong(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static HashMap newMap(Class<?> key, Object value) {
        // A raw HashMap with exactly one entry, keyed by a Class object.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map immutableCopy(Map map) {
        // The map is copied first, so later changes to the passed map do not show through. Writes
        // to the result throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /** A "when" over a closed set met no branch: closes the composer's group and gives the error to throw. */
    public static NoWhenBranchMatchedException invalidBranch(Composer composer, int key, boolean unused) {
        // Opens and at once closes an empty replace group under key, which keeps the composer's
        // start and end calls balanced before the caller throws.
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException noWhenBranchError(Composer composer, int key, boolean unused) {
        return invalidBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException noBranchMatched(Composer composer, int key, boolean unused) {
        return invalidBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException composeError(Composer composer, int key, boolean unused) {
        return invalidBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException q(Composer composer, int key, boolean unused) {
        return invalidBranch(composer, key, unused);
    }

    /** The values of an enum of count entries, each held as its ordinal + 1 (the switch maps size their tables by it). */
    public static int[] createArray(int count) {
        // Example: count 3 gives {1, 2, 3}, count 0 gives an empty array, and a negative count
        // throws NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] enumValues(int count) {
        return createArray(count);
    }
}
