/*
 * Shared corner shapes at fixed radii, created once when the class loads. The radii from 4 to 48
 * are exposed as RoundedShape values. Radius 0 is exposed only as a CornerDimension.
 */
package unnamed;

public abstract class SpacingTokens {
    public static final RoundedShape spacing48 = RoundedShapes.withRadius(48.0f);
    public static final RoundedShape spacing28 = RoundedShapes.withRadius(28.0f);
    public static final RoundedShape spacing32 = RoundedShapes.withRadius(32.0f);
    public static final RoundedShape spacing4 = RoundedShapes.withRadius(4.0f);
    public static final RoundedShape spacing16 = RoundedShapes.withRadius(16.0f);
    public static final RoundedShape spacing20 = RoundedShapes.withRadius(20.0f);
    public static final RoundedShape spacing12 = RoundedShapes.withRadius(12.0f);
    /**
     * spacing0 is set in the static block. That block appears last, so it runs after every field
     * initializer, including spacing8's.
     */
    public static final CornerDimension spacing0;
    public static final RoundedShape spacing8 = RoundedShapes.withRadius(8.0f);

    static {
        new CornerDimension(48.0f);
        new CornerDimension(28.0f);
        new CornerDimension(32.0f);
        new CornerDimension(4.0f);
        new CornerDimension(16.0f);
        new CornerDimension(20.0f);
        new CornerDimension(12.0f);
        spacing0 = new CornerDimension(0.0f);
        new CornerDimension(8.0f);
    }
}
