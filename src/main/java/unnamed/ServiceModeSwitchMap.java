/*
 * Builds at class load a table as long as the array from BundleUtils.enumValues(3), mapping index
 * 1 to 1, 0 to 2 and 2 to 3; other indexes stay 0.
 */
package unnamed;

public abstract class ServiceModeSwitchMap {
    public static final int[] ordinalMapping;
    static {
        int[] array = new int[BundleUtils.enumValues(3).length];
        try {
            array[1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            array[0] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            array[2] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        ordinalMapping = array;
    }
}
