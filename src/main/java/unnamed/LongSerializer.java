/*
 * Singleton adapter for long values, described as kotlin.Long. It reads with readLong and writes
 * any Number's longValue, so a Double 2.9 is written as 2.
 */
package unnamed;

public final class LongSerializer implements TypeAdapter {

  public static final LongSerializer INSTANCE = new LongSerializer();

  public static final SerialClassDescriptor longDescriptor = new SerialClassDescriptor("kotlin.Long", PrimitiveKinds.LONG);

  @Override
  public final Object deserialize(Decoder decoder) {
    return decoder.readLong();
  }

  @Override
  public final SequenceNode getDescriptor() {
    return longDescriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    long longValue = ((Number) obj).longValue();
    encoder.writeLong(longValue);
  }
}
