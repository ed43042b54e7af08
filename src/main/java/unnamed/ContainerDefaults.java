/*
 * Shared default values, plus createColors, which applies mask bits to its arguments and returns a
 * cached instance when the result matches one.
 */
package unnamed;

public abstract class ContainerDefaults {
    public static final fy2 DefaultAnimationSpec;
    public static final e98 FilledColors;
    public static final e98 OutlinedColors;
    public static final h88 SmallPadding;
    public static final h88 MediumPadding;
    public static final h88 LargePadding;

    static {
        gw7 spec = new gw7((byte) 23);
        DefaultAnimationSpec = new fy2(spec, (byte) 0);
        d88 colorSpace = yd1.u;
        FilledColors = new e98(true, Float.NaN, xcb.d(0.0f, 0.0f, 0.0f, 0.0f, colorSpace));
        OutlinedColors = new e98(false, Float.NaN, xcb.d(0.0f, 0.0f, 0.0f, 0.0f, colorSpace));
        SmallPadding = new h88(0.16f, 0.24f, 0.08f, 0.24f);
        MediumPadding = new h88(0.08f, 0.12f, 0.04f, 0.12f);
        LargePadding = new h88(0.08f, 0.12f, 0.04f, 0.1f);
    }

    /**
     * Bit 1 forces filled, bit 2 gives a NaN size and bit 4 resets color to the all-zero yd1.u
     * color; without bit 2 the size is always 24. For mask 7 the result is the shared
     * FilledColors, while for mask 0 it is a new e98 because the size is 24.
     */
    public static e98 createColors(int mask, long color, boolean filled) {
        if ((mask & 1) != 0) {
            filled = true;
        }
        float f;
        if ((mask & 2) != 0) {
            f = Float.NaN;
        } else {
            f = 24.0f;
        }
        if ((mask & 4) != 0) {
            color = xcb.d(0.0f, 0.0f, 0.0f, 0.0f, yd1.u);
        }
        // Only a NaN size together with the all-zero color reuses FilledColors or OutlinedColors,
        // matching how those two are built in the static block.
        if (zs2.b(f, Float.NaN) && ida.a(color, xcb.d(0.0f, 0.0f, 0.0f, 0.0f, yd1.u))) {
            if (filled) {
                return FilledColors;
            }
            return OutlinedColors;
        }
        return new e98(filled, f, color);
    }
}
