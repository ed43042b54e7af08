/*
 * Maps between byte positions and media times by linear interpolation over two paired, equally
 * long arrays of reference points, positions and timesMs. getTimeUs interpolates a position into
 * milliseconds and converts to microseconds; getSeekPoints clamps a time to the duration, converts
 * it to milliseconds, interpolates the matching position and returns that one point as both seek
 * points. The same interpolate helper serves both directions by swapping the arrays.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatedSeekMap implements Seeker {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesMs;

    public InterpolatedSeekMap(long durationUs, long[] positions, long[] timesMs) {
        this.positions = positions;
        this.timesMs = timesMs;
        // When the given duration equals -9223372036854775807, the duration is taken from the last
        // time point, converted to microseconds.
        this.durationUs = durationUs == -9223372036854775807L ? TimeUtils.msToUs(timesMs[timesMs.length - 1]) : durationUs;
    }

    // Linearly interpolates between the reference points around x; past the last point x is clamped to it.
    public static Pair interpolate(long x, long[] xs, long[] ys) {
        double d;
        // With xs {0, 1000}, ys {0, 5000}, x = 200 and a floor index of 0, d is 0.2 and the result
        // is (200, 1000).
        int binarySearchFloor = TimeUtils.binarySearchFloor(xs, x, true);
        long x0 = xs[binarySearchFloor];
        long y0 = ys[binarySearchFloor];
        int i = binarySearchFloor + 1;
        if (i == xs.length) {
            return Pair.create(Long.valueOf(x0), Long.valueOf(y0));
        }
        long x1 = xs[i];
        // Equal neighbouring x values would divide by zero, so the earlier point's y is used.
        if (x1 == x0) {
            d = 0.0d;
        } else {
            d = ((double) x - x0) / (x1 - x0);
        }
        // The long cast truncates the interpolated offset toward zero before y0 is added back.
        return Pair.create(Long.valueOf(x), Long.valueOf(((long) (d * (ys[i] - y0))) + y0));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final long getDataStartPosition() {
        return 0L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getTimeUs(long position) {
        return TimeUtils.msToUs(((Long) interpolate(position, this.positions, this.timesMs).second).longValue());
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        Pair interpolate = interpolate(TimeUtils.usToMs(TimeUtils.clamp(timeUs, 0L, this.durationUs)), this.timesMs, this.positions);
        // The returned x is the clamped last time point when interpolation ran past the end, so
        // the seek point's time can differ from the requested one.
        SeekPoint seekPoint = new SeekPoint(TimeUtils.msToUs(((Long) interpolate.first).longValue()), ((Long) interpolate.second).longValue());
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final int getAverageBitrate() {
        return -2147483647;
    }
}
