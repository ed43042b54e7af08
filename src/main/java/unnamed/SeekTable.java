/*
 * Holds seek data for one media stream: a frame tag built from the stream index and type, a
 * duration from hia.W over the format's values, and parallel arrays of positions and frame indices
 * that start with 512 slots. seekPoints turns a time into a frame number, looks it up in
 * frameIndices through hia.d, and uses seekPointAt to turn the chosen entries into time and
 * position pairs.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekTable {
    public int firstFrame;
    public int lastFrame;
    public int frameCount;
    public int bitrateIndex;
    public int frameSize;
    public final ye0 format;
    public final boolean hasHeader;
    public final int frameHeader;
    public final long durationUs;
    public final h6a timeline;
    public final int lastFrameRate;
    public long lastPosition;
    public long[] positions;
    public int[] frameIndices;
    public int frameRate;

    public SeekTable(int streamIndex, ye0 format, h6a source, boolean hasTrailer) {
        int streamRate = format.d;
        this.format = format;
        this.hasHeader = hasTrailer;

        int streamType = format.a();
        TextFieldAdapter.checkArgument(streamType == 1 || streamType == 2);

        int typeTag = streamType == 2 ? 1667497984 : 1651965952;
        // Stream index as two ASCII digits in the low bytes
        int tens = streamIndex / 10;
        // Example: streamIndex 12 gives tens 1 and ones 2, so indexTag = (2 + 48) << 8 | (1 + 48)
        // = 12849, with the ones digit in the higher byte.
        int indexTag = streamIndex % 10 + 48 << 8 | tens + 48;
        frameHeader = typeTag | indexTag;

        long scaledRate = format.b * 1000000L;
        long scale = format.c;
        durationUs = hia.W(streamRate, scaledRate, scale, RoundingMode.DOWN);
        timeline = source;

        lastFrameRate = streamType == 2 ? indexTag | 0x62640000 : -1;

        lastPosition = -1L;
        positions = new long[512];
        frameIndices = new int[512];
        frameRate = streamRate;
    }

    public final cl8 seekPointAt(int frameIndex) {
        long frame = frameIndices[frameIndex];
        long rate = frameRate;
        // The multiply is done before the integer division, so the truncation does not grow with
        // the frame index. A zero frameRate throws ArithmeticException.
        return new cl8(durationUs * frame / rate, positions[frameIndex]);
    }

    public final zk8 seekPoints(long timeUs) {
        if (frameSize == 0) {
            cl8 start = new cl8(0L, lastPosition);
            return new zk8(start, start);
        }

        long rate = frameRate;
        // durationUs / rate is integer time per frame. For example, durationUs 1000000 with rate
        // 25 gives 40000, so timeUs 100000 maps to frame 2. A per-frame quotient of 0 throws
        // ArithmeticException.
        int framePosition = (int) (timeUs / (durationUs / rate));
        int seekIdx = hia.d(frameIndices, framePosition, true, true);
        // An exact match returns one point twice. Otherwise the pair is the entry at seekIdx and
        // the one after it, or the entry at seekIdx twice when seekIdx is the last array slot.
        if (frameIndices[seekIdx] == framePosition) {
            cl8 exact = seekPointAt(seekIdx);
            return new zk8(exact, exact);
        }

        cl8 firstSeekPoint = seekPointAt(seekIdx);
        int nextIdx = seekIdx + 1;
        if (nextIdx < positions.length) {
            return new zk8(firstSeekPoint, seekPointAt(nextIdx));
        }
        return new zk8(firstSeekPoint, firstSeekPoint);
    }
}
