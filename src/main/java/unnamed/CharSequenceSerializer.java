/*
 * Serializes a CharSequence only to and from an Android Bundle. The encoder or decoder must be the
 * Bundle variant, and its bundle and key select the entry. Any other encoder or decoder is
 * reported through SerializationErrors.fail, with the descriptor's serial name in the message.
 */
package unnamed;

import android.os.Bundle;

public final class CharSequenceSerializer implements TypeAdapter {
   public static final CharSequenceSerializer INSTANCE = new CharSequenceSerializer();
   public static final PolymorphicDescriptor DESCRIPTOR;

   public static CharSequence decode(final Decoder decoder) {
      decoder.getClass();
      if (decoder instanceof BundleDecoder) {
         BundleDecoder bundleDecoder = (BundleDecoder)decoder;
         Bundle bundle = bundleDecoder.bundle;
         String key = bundleDecoder.key;
         key.getClass();
         CharSequence value = bundle.getCharSequence(key);
         // A missing entry reads as null. It is reported through missingKey and is never returned
         // to the caller.
         if (value == null) {
            AnimatableValueParser.missingKey(key);
            throw null;
         }

         return value;
      }

      SerializationErrors.fail(AnimationParams.decoderMismatch(DESCRIPTOR.serialName, decoder));
      return null;
   }

   public static void encode(final Encoder encoder, final CharSequence value) {
      encoder.getClass();
      value.getClass();
      if (encoder instanceof BundleEncoder) {
         BundleEncoder bundleEncoder = (BundleEncoder)encoder;
         Bundle bundle = bundleEncoder.bundle;
         String key = bundleEncoder.key;
         key.getClass();
         bundle.putCharSequence(key, value);
         return;
      }

      SerializationErrors.fail(AnimationParams.encoderMismatch(encoder, DESCRIPTOR.serialName));
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      return decode(decoder);
   }

   @Override
   public final SequenceNode getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(final Encoder encoder, final Object o) {
      encode(encoder, (CharSequence)o);
   }

   static {
      // The descriptor has the serial name "kotlin.CharSequence" and no child descriptors.
      DESCRIPTOR = FontFactory.buildDescriptor("kotlin.CharSequence", new SequenceNode[0]);
   }
}
