/*
 * Unpacks offsets stored as two 32-bit float bit patterns inside a long and passes the
 * coordinates, colours, stops and tile mode to the platform's linear, radial and sweep gradient
 * constructors. The single instance holds no state.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE;

    static {
        GradientFactory gradientFactory = new GradientFactory();
        INSTANCE = gradientFactory;
    }

    public final LinearGradient createLinearGradient(long j, long j2, long[] colors, float[] stops, int tileMode) {
        // The high 32 bits hold the x float's bits and the low 32 bits hold y. For example,
        // 0x3F800000_40000000 unpacks to x = 1.0 and y = 2.0.
        float start_x = Float.intBitsToFloat((int) (j >> 32));
        float start_y = Float.intBitsToFloat((int) (j & 4294967295L));
        float end_x = Float.intBitsToFloat((int) (j2 >> 32));
        float end_y = Float.intBitsToFloat((int) (j2 & 4294967295L));
        // The integer tile mode is converted to the platform enum before the gradient is built.
        return GradientNatives.linear(start_x, start_y, end_x, end_y, colors, stops, TextRangeUtils.toTileMode(tileMode));
    }

    public final RadialGradient createRadialGradient(long j, float f, long[] colors, float[] stops, int tileMode) {
        float center_x = Float.intBitsToFloat((int) (j >> 32));
        float center_y = Float.intBitsToFloat((int) (j & 4294967295L));
        float radius = f;
        return GradientNatives.radial(center_x, center_y, radius, colors, stops, TextRangeUtils.toTileMode(tileMode));
    }

    public final SweepGradient createSweepGradient(long j, long[] colors, float[] stops) {
        // The sweep gradient needs only a centre, unpacked in the same way as the other offsets.
        return GradientNatives.sweep(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), colors, stops);
    }
}
