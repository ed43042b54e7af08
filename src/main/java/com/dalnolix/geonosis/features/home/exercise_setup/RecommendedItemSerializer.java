/*
 * Encodes and decodes RecommendedItem, which carries a single optional forceDarkTheme flag, with
 * kotlinx.serialization. The static block builds a one-element descriptor. deserialize loops until
 * the decoder reports no more elements, sets the mask to 1 if the flag was read, and passes it to
 * RecommendedItem's constructor; serialize delegates the writing to RecommendedItem.write$Self$app
 * inside a begin/end structure pair.
 */
package com.dalnolix.geonosis.features.home.exercise_setup;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import unnamed.Preconditions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RecommendedItemSerializer implements GeneratedSerializer {
    public static final RecommendedItemSerializer INSTANCE = new RecommendedItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData.RecommendedItem", INSTANCE, 1);
        // Marked optional, so input without forceDarkTheme still decodes; the flag then stays
        // false and the mask stays 0.
        descriptorBuilder.addElement("forceDarkTheme", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = RecommendedItemSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int looping = 1;
        // Set to 1 once the only element has been decoded
        int bitMask = 0;
        boolean forceDarkTheme = false;
        while (looping != 0) {
            // A return of -1 means the input is exhausted, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    forceDarkTheme = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    bitMask = 1;
                } else {
                    // Any index other than 0 goes to reportUnknownIndex, and no object is built.
                    Preconditions.reportUnknownIndex(index);
                    return null;
                }
            } else {
                looping = 0;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // The mask is 1 only if forceDarkTheme was present, so the constructor can tell a decoded
        // false from the default false.
        return new ExerciseSetupNavData.RecommendedItem(bitMask, forceDarkTheme, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object data) {
        ExerciseSetupNavData.RecommendedItem item = (ExerciseSetupNavData.RecommendedItem)data;
        // Fails fast with NullPointerException on a null encoder or item.
        encoder.getClass();
        item.getClass();
        SerialDescriptor descriptor = RecommendedItemSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The write goes through RecommendedItem and must happen between beginStructure and
        // endStructure on the same descriptor.
        ExerciseSetupNavData.RecommendedItem.write$Self$app(item, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
