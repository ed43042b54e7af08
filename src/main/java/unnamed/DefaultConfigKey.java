/*
 * Stateless key: equals treats any two instances as equal, and hashCode hashes a fixed array.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultConfigKey {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DefaultConfigKey) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object[] objArr = new Object[6];
        Integer num = 0;
        Integer num2 = 1;
        objArr[0] = num;
        objArr[1] = num2;
        objArr[2] = num;
        objArr[3] = num;
        objArr[4] = num;
        objArr[5] = Boolean.FALSE;
        // The array is [0, 1, 0, 0, 0, false] on every call, so every instance returns the same
        // hash, consistent with equals.
        return Arrays.hashCode(objArr);
    }
}
