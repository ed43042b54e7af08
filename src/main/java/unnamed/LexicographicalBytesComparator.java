/*
 * A single enum constant gives one shared comparator for byte[] keys; any other argument type
 * fails the cast.
 */
package unnamed;

import java.util.Comparator;

public enum LexicographicalBytesComparator implements Comparator {
    INSTANCE;

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }

    // Compares byte arrays element by element as unsigned values, shorter prefix first.
    @Override
    public final int compare(Object first, Object second) {
        byte[] left = (byte[]) first;
        byte[] right = (byte[]) second;
        int length = Math.min(left.length, right.length);

        for (int index = 0; index < length; ++index) {
            // Masking with 0xff maps -1 to 255, so 0x80 sorts after 0x7f; the difference stays
            // within -255..255 and cannot overflow.
            int difference = (left[index] & 0xff) - (right[index] & 0xff);
            if (difference != 0) {
                return difference;
            }
        }

        // With equal prefixes the shorter array comes first, e.g. {1} before {1, 0}.
        return left.length - right.length;
    }
}
