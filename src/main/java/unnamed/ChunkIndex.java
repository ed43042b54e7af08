/*
 * Holds parallel per-chunk arrays of sizes, byte offsets, durations and start times, and answers a
 * seek by pairing the chunk found for the target time with the chunk after it. The total duration
 * is computed once in the constructor from the last chunk.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements al8 {

  /**
   * The number of chunks.
   */
  public final int length;

  /**
   * The chunk sizes.
   */
  public final int[] sizes;

  /**
   * The chunk offsets, paired with the chunk times in seek points.
   */
  public final long[] offsets;

  /**
   * The chunk durations, in microseconds.
   */
  public final long[] durationsUs;

  /**
   * The chunk start times, in microseconds.
   */
  public final long[] timesUs;

  public final long durationUs;

  /**
   * The arrays are stored as given, not copied; length is taken from sizes, and the other arrays
   * are read at the same positions.
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    length = sizes.length;
    if (length > 0) {
      // Total duration is the last chunk's start plus its duration, e.g. start 9000000 and
      // duration 1000000 give 10000000; with no chunks it is 0.
      durationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      durationUs = 0;
    }
  }

  @Override
  public final boolean d() {
    return true;
  }

  @Override
  public final long a() {
    return durationUs;
  }

  @Override
  public final zk8 g(long timeUs) {
    int index = TimeUtils.binarySearchFloor(timesUs, timeUs, true);
    long firstTimeUs = timesUs[index];
    cl8 firstSeekPoint =
        new cl8(firstTimeUs, offsets[index]);
    // When the found chunk starts at or after the target, or is the last chunk, both seek points
    // are the same; otherwise the pair brackets timeUs with the next chunk, e.g. times [0, 2000,
    // 4000] and timeUs 3000 give points at 2000 and 4000.
    if (firstTimeUs >= timeUs || index == length - 1) {
      return new zk8(firstSeekPoint, firstSeekPoint);
    } else {
      cl8 secondSeekPoint =
          new cl8(timesUs[index + 1], offsets[index + 1]);
      return new zk8(firstSeekPoint, secondSeekPoint);
    }
  }

  @Override
  public final String toString() {
    return "ChunkIndex("
        + "length="
        + length
        + ", sizes="
        + Arrays.toString(sizes)
        + ", offsets="
        + Arrays.toString(offsets)
        + ", timeUs="
        + Arrays.toString(timesUs)
        + ", durationsUs="
        + Arrays.toString(durationsUs)
        + ")";
  }

}
