/*
 * Closeable sink for tagged values. Strings, doubles, longs and byte arrays each carry a tag,
 * though the tag's position in the parameters varies. writeInt takes only a length.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {

  void writeString(int tag, String string);

  void writeDouble(double value, int tag);

  void writeLong(int tag, long value);

  void writeBytes(byte[] byteArray, int tag);

  void writeInt(int length);
}
