/*
 * Closeable sink that takes track formats, sample buffers per track index and a listener.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface SampleSink extends AutoCloseable {
  void writeSampleData(int trackIndex, ByteBuffer buffer, SampleInfo info);

  int configure(ColorSpec format);

  void setListener(PayloadProvider listener);
}
