/*
 * Serializes values of any type by converting them to and from a kotlinx.serialization JsonElement
 * with JsonValueConverter, and lets the JsonElement serializer do the actual encoding and
 * decoding.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class AnyJsonSerializer implements TypeAdapter {
   public static final AnyJsonSerializer INSTANCE = new AnyJsonSerializer();
   public static final TypeAdapter jsonElementSerializer = JsonElement.Companion.serializer();

   @Override
   public final SequenceNode getDescriptor() {
      // Reuses the JsonElement descriptor under the serial name "Any".
      return FontFactory.named(jsonElementSerializer.getDescriptor(), "Any");
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return JsonValueConverter.fromJsonElement((JsonElement) decoder.decodeSerializable(jsonElementSerializer));
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonElement element = JsonValueConverter.toJsonElement(value);
      encoder.encodeSerializable(jsonElementSerializer, element);
   }
}
