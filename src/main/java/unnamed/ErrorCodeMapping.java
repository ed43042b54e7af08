/*
 * Builds a lookup table once at class load, sizing it by the array BundleUtils.createArray(8)
 * returns. The table maps slots 0 to 7 to the values 1 to 8 in a fixed permutation.
 */
package unnamed;

public abstract class ErrorCodeMapping {
    public static final int[] errorCodeMap;

    static {
        // Slots that are never assigned stay 0. For example, errorCodeMap[2] is 1 and
        // errorCodeMap[0] is 3. Each store has its own catch, so one NoSuchFieldError leaves the
        // other entries in place.
        int[] map = new int[BundleUtils.createArray(8).length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[0] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        errorCodeMap = map;
    }
}
