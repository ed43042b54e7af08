/*
 * Immutable holder of flags, a format, a track list and a timestamp.
 */
package unnamed;

import java.util.List;

public final class PlaybackSegment {
    public final byte flags;
    public final TrackFormat format;
    public final List tracks;
    public final long timestampUs;

    public PlaybackSegment(int i, long j, TrackFormat trackFormat, List list) {
        // Narrowing keeps only the low eight bits. For example, 200 is stored as -56.
        this.flags = (byte) i;
        this.format = trackFormat;
        this.tracks = list;
        this.timestampUs = j;
    }
}
