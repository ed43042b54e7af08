/*
 * A kotlinx.serialization serializer for ExcerciseDescriptions with three fields. It decodes the
 * fields in whatever order the format delivers them, records which fields arrived, and passes that
 * record to the model's constructor; encoding is delegated to the model's write$Self$app.
 */
package unnamed;

import com.dalnolix.geonosis.features.home.exercise_setup.ExcerciseDescriptions;
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ExcerciseDescriptionsSerializer implements Serializer {
    public static final ExcerciseDescriptionsSerializer INSTANCE;
    /**
     * The descriptor is built once in the static block and shared by every call to serialize and
     * deserialize.
     */
    private static final SequenceNode descriptor;

    static {
        ExcerciseDescriptionsSerializer serializer = new ExcerciseDescriptionsSerializer();
        INSTANCE = serializer;
        // The descriptor declares three elements, all added with the optional flag false. Their
        // positions, 0 to 2, are the indices that decodeElementIndex returns.
        PluginGeneratedDescriptor generatedDescriptor = new PluginGeneratedDescriptor("com.dalnolix.geonosis.features.home.exercise_setup.ExcerciseDescriptions", serializer, 3);
        generatedDescriptor.addElement("featured_description", false);
        generatedDescriptor.addElement("sub_category", false);
        generatedDescriptor.addElement("long_description", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeAdapter[] childSerializers() {
        TypeToken stringSerializer = TypeToken.INSTANCE;
        // The order must match the element indices. Only featured_description is nullable;
        // long_description is a plain string.
        return new TypeAdapter[]{TypeLookup.nullable(stringSerializer), SubCategorySerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SequenceNode sequenceNode = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(sequenceNode);
        boolean reading = true;
        String featuredDescription = null;
        SubCategory subCategory = null;
        String longDescription = null;
        Object element;
        int i = 0;
        // The loop runs until decodeElementIndex returns −1. A field that appears twice is decoded
        // again, with the previous value passed in as the old value.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(sequenceNode);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        element = compositeDecoder.decodeSerializableElement(sequenceNode, 1, SubCategorySerializer.INSTANCE, subCategory);
                        // The bitmask i sets bit 1 for featured, 2 for sub_category and 4 for
                        // long_description. With all three read it equals 7, and with only the
                        // first two it equals 3.
                        i |= 2;
                        subCategory = (SubCategory) element;
                    } else if (index == 2) {
                        element = compositeDecoder.decodeStringElement(sequenceNode, 2);
                        i |= 4;
                        longDescription = (String) element;
                    } else {
                        // An index outside 0..2 is reported and no object is built.
                        Preconditions.unknownIndex(index);
                        return null;
                    }
                } else {
                    element = compositeDecoder.decodeNullableSerializableElement(sequenceNode, 0, TypeToken.INSTANCE, featuredDescription);
                    i |= 1;
                    featuredDescription = (String) element;
                }
            } else {
                reading = false;
            }
        }
        // endStructure must be called before the object is constructed so that the decoder can
        // close the structure.
        compositeDecoder.endStructure(sequenceNode);
        return new ExcerciseDescriptions(i, featuredDescription, subCategory, longDescription, null);
    }

    @Override
    public final SequenceNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExcerciseDescriptions descriptions = (ExcerciseDescriptions) value;
        encoder.getClass();
        descriptions.getClass();
        SequenceNode sequenceNode = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(sequenceNode);
        // The model writes its own fields into the open structure, in descriptor order.
        ExcerciseDescriptions.write$Self$app(descriptions, compositeEncoder, sequenceNode);
        compositeEncoder.endStructure(sequenceNode);
    }
}
