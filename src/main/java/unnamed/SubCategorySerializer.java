/*
 * Converts SubCategory to and from kotlinx serialization formats through two elements: "fallback",
 * a non-null string, and "sleep_tab", a nullable string. A single descriptor is built in the
 * static initializer and shared by both directions. deserialize reads elements in whatever order
 * the decoder reports them and tracks which ones appeared in a bit mask, which it passes to the
 * SubCategory constructor. serialize hands the writing of fields to SubCategory's own
 * write$Self$app.
 */
package unnamed;

import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SubCategorySerializer implements GeneratedSerializer {
   public static final SubCategorySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      SubCategorySerializer instance = new SubCategorySerializer();
      INSTANCE = instance;
      // The element count of 2 must match the two addElement calls. The false flag marks each
      // element as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.features.home.exercise_setup.SubCategory", instance, 2);
      serialDescriptor.addElement("fallback", false);
      serialDescriptor.addElement("sleep_tab", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      boolean decoding = true;
      String fallback = null;
      String sleepTab = null;
      // Bit 0 is set when fallback is read and bit 1 when sleep_tab is read. Input with only
      // fallback gives 1, and input with both gives 3.
      int seenFields = 0;

      while(decoding) {
         // A value of -1 ends the structure. A repeated index simply overwrites the earlier value.
         int index = beginStructure.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  SerializerErrors.unknownField(index);
                  return null;
               }

               // The current sleepTab is passed in as the previous value, and a null result is
               // accepted.
               sleepTab = (String)beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, sleepTab);
               seenFields |= 2;
            } else {
               fallback = beginStructure.decodeStringElement(descriptor, 0);
               seenFields |= 1;
            }
         } else {
            decoding = false;
         }
      }

      // endStructure has to follow the last element read and come before the object is built.
      beginStructure.endStructure(descriptor);
      return new SubCategory(seenFields, fallback, sleepTab, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The array order matches the element indexes: index 0 is a plain string and index 1 is a
      // nullable string.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SubCategory category = (SubCategory) value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Element writing happens between the beginStructure and endStructure calls that surround
      // it.
      SubCategory.write$Self$app(category, output, descriptor);
      output.endStructure(descriptor);
   }
}
