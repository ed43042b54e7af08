/*
 * Holds a default spec, default insets and a default radius of 3.0f, all set once in the static
 * initializer.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final n17 DEFAULT_INSETS;
    public static final float DEFAULT_RADIUS;
    public static final be7 DEFAULT_SPEC;

    static {
        DEFAULT_SPEC = new be7(true, 30);
        jab.h(12.0f, 0.0f, 4.0f, 10);
        int unitValue = f86.a;
        DEFAULT_INSETS = new n17(12.0f, 0.0f, 12.0f, 0.0f);
        DEFAULT_RADIUS = 3.0f;
    }
}
