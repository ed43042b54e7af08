/*
 * Holds timing and retry counters for the track at trackIndex, with its ColorSpec format fixed at
 * construction. The four counters start at zero and are public and mutable, while the format and
 * index are final.
 */
package unnamed;

public final class ProgressTracker {
    public final ColorSpec format;
    public final int trackIndex;
    public long elapsedMillis;
    public long startTime;
    public int retryCount;
    public long endTime;

    public ProgressTracker(int i, ColorSpec colorSpec) {
        this.format = colorSpec;
        this.trackIndex = i;
    }
}
