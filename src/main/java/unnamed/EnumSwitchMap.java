/*
 * Holds a lookup table from br4 ordinals to switch case numbers, built once at class load.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$br4;

    static {
        // Sized to the number of br4 constants; ordinals 0, 1 and 2 map to 1, 2 and 3, and any
        // other slot stays 0.
        int[] ordinals = new int[br4.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$br4 = ordinals;
    }
}
