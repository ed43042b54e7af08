/*
 * Provides a shared default padding value of 16 as a static constant.
 */
package unnamed;

public abstract class Defaults2 {
    public static final float defaultPadding;

    static {
        EasingCurve linearEasing = EasingDefaults.linear;
        defaultPadding = 16.0F;
    }
}
