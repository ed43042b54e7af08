/*
 * Accumulates a two-axis velocity packed as two floats in a long, with x in the high 32 bits and y
 * in the low. On each advance it reports how far that velocity has passed a threshold. orientation
 * limits the check to one axis; null means the full vector length is used.
 */
package unnamed;

import kotlin.Unit;

public final class FlingState {

    public long velocity;

    public Orientation orientation;

    public FlingState(Orientation orientation) {
        this(0L, orientation);
    }

    public FlingState(long velocity, Orientation orientation) {
        this.orientation = orientation;
        this.velocity = velocity;
    }

    public final float getVelocityComponent(long j) {
        float intBitsToFloat;
        // Horizontal reads the high float; any other orientation reads the low one.
        if (this.orientation == Orientation.Horizontal) {
            intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        } else {
            intBitsToFloat = Float.intBitsToFloat((int) (j & 0xffffffffL));
        }
        return intBitsToFloat;
    }

    public static long advanceFling(FlingState fling, long delta, float f) {
        // The sum is stored back, so the accumulation persists across calls.
        long minus = DurationHolder.add(fling.velocity, delta);
        fling.velocity = minus;
        float speedSquared;
        if (fling.orientation == null) {
            speedSquared = DurationHolder.length(minus);
        } else {
            speedSquared = Math.abs(fling.getVelocityComponent(minus));
        }
        if (speedSquared > 0) {
            // A zero magnitude and one below f both fall through to the unspecified result.
            if (speedSquared >= f) {
                if (fling.orientation == null) {
                    float speed = DurationHolder.length(fling.velocity);
                    // This is the unit direction of the vector; scaled by f and subtracted, it
                    // removes f from the vector's length.
                    float x = Float.intBitsToFloat((int) (fling.velocity >> 32)) / speed;
                    float y = Float.intBitsToFloat((int) (fling.velocity & 0xffffffffL)) / speed;
                    long threshold = DurationHolder.scale(
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, f);
                    return DurationHolder.subtract(fling.velocity, threshold);
                }
                // The axis component moves f toward zero and the other axis is kept; for example,
                // horizontal with x = -30, y = 5 and f = 10 gives x = -20, y = 5.
                float velocityComponent = fling.getVelocityComponent(fling.velocity) - (f * Math.signum(fling.getVelocityComponent(fling.velocity)));
                long velocity = fling.velocity;
                float intBitsToFloat = Float.intBitsToFloat((int) (fling.orientation == Orientation.Horizontal ? velocity & 0xffffffffL : velocity >> 32));
                if (fling.orientation == Orientation.Horizontal) {
                    return (long) Float.floatToRawIntBits(velocityComponent) << 32 | Float.floatToRawIntBits(intBitsToFloat) & 0xffffffffL;
                }
                return (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(velocityComponent) & 0xffffffffL;
            }
        }
        // Packed "unspecified" offset: nothing is consumed yet.
        return 9205357640488583168L;
    }

}
