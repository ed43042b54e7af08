/*
 * Captures System.nanoTime() once, when the class initialises, so elapsedNanos() reports the time
 * since then; DEFAULT_VALUE is zero.
 */
package unnamed;

public abstract class ElapsedTimer {

    public static final long START_NANOS;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        START_NANOS = System.nanoTime();
    }

    /** Nanoseconds elapsed since this class was initialised. */
    public static long elapsedNanos() {
        return System.nanoTime() - START_NANOS;
    }
}
