/*
 * Immutable record of one measurement: its source, width, height, depth, a timestamp and flags.
 */
package unnamed;

public final class Measurement {

    public final MeasureSource source;
    public final short flags;
    public final int width;
    public final int height;
    public final int depth;
    public final long timestamp;

    public Measurement(MeasureSource measureSource, int flags, int width, int height, int depth, long timestamp) {
        this.source = measureSource;
        // Narrowed to short, so only the low 16 bits survive. For example, 0x10001 is stored as 1.
        this.flags = (short) flags;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.timestamp = timestamp;
    }
}
