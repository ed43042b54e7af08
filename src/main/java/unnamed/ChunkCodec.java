/*
 * Pairs a fixed byte array with a BinderWrapper built over this instance, with mutable header and
 * footer slots and three string-key constants assigned during class initialisation.
 */
package unnamed;

public final class ChunkCodec {

  public static final String ZERO_KEY;
  public static final String ONE_KEY;
  public static final String TWO_KEY;

  public ChunkHeader header;
  public ChunkFooter footer;
  public final byte[] data;
  public final BinderWrapper sink;

  static {
    // Read only to initialize TimeUtils first.
    String label = TimeUtils.LABEL;
    ZERO_KEY = "0";
    ONE_KEY = "1";
    TWO_KEY = "2";
  }

  public ChunkCodec(byte[] data) {
    this.data = data;
    this.sink = new BinderWrapper(this);
  }

}
