/*
 * Converts OfSingle to and from kotlinx.serialization formats. A five-element descriptor built
 * once in the static block fixes the element order as single, forceDarkTheme, autoStart,
 * transitionType and source, and the child serializer array and the decode switch use the same
 * indices. Decoding collects the values in any order, tracks which ones arrived in a bitmask and
 * hands everything to OfSingle's constructor. Encoding wraps OfSingle.write$Self$app in a
 * begin/end structure pair.
 */
package com.dalnolix.geonosis.features.home.exercise_setup;

import com.dalnolix.geonosis.helpers.ExerciseWrapper;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import unnamed.Preconditions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.session2.SingleWrapperSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class OfSingleSerializer implements GeneratedSerializer {
    public static final OfSingleSerializer INSTANCE = new OfSingleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 5 must equal the number of elements added below.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData.OfSingle", INSTANCE, 5);
        descriptorBuilder.addElement("single", false);
        // A true flag marks an element as optional, so only forceDarkTheme and source may be
        // missing from input.
        descriptorBuilder.addElement("forceDarkTheme", true);
        descriptorBuilder.addElement("autoStart", false);
        descriptorBuilder.addElement("transitionType", false);
        descriptorBuilder.addElement("source", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 3 comes from OfSingle's lazily built serializer table; slot 0 uses the single
        // wrapper serializer and the two boolean slots share one instance.
        Lazy[] lazySerializers = ExerciseSetupNavData.OfSingle.$childSerializers;
        Object[] serializers = new KSerializer[5];
        serializers[0] = SingleWrapperSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[1] = booleanSerializer;
        serializers[2] = booleanSerializer;
        serializers[3] = lazySerializers[3].getValue();
        serializers[4] = StringSerializer.INSTANCE;
        return (KSerializer[]) serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = OfSingleSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = ExerciseSetupNavData.OfSingle.$childSerializers;
        int looping = 1;
        // One bit per decoded element, handed to the synthetic constructor
        int bitMask = 0;
        // These initial values remain for any element the input omits.
        ExerciseWrapper.SingleWrapper wrapper = null;
        boolean forceDarkTheme = false;
        boolean autoStart = false;
        TransitionData data = null;
        String source = null;
        while (looping != 0) {
            // An index of -1 signals that no more elements remain, so the loop stops.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    source = compositeDecoder.decodeStringElement(descriptor, 4);
                                    // Bits follow element indices, e.g. reading single and
                                    // autoStart gives 1 | 4 = 5.
                                    bitMask |= 0x10;
                                } else {
                                    // An index beyond 0..4 goes to reportUnknownIndex and no
                                    // OfSingle is built.
                                    Preconditions.reportUnknownIndex(index);
                                    return null;
                                }
                            } else {
                                // The current data is passed as the previous value so a repeated
                                // element can be merged or replaced by the decoder.
                                data = (TransitionData)compositeDecoder.decodeSerializableElement(descriptor, 3, ((KSerializer) lazySerializers[3].getValue()), data);
                                bitMask |= 8;
                            }
                        } else {
                            autoStart = compositeDecoder.decodeBooleanElement(descriptor, 2);
                            bitMask |= 4;
                        }
                    } else {
                        forceDarkTheme = compositeDecoder.decodeBooleanElement(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    wrapper = (ExerciseWrapper.SingleWrapper)compositeDecoder.decodeSerializableElement(descriptor, 0, SingleWrapperSerializer.INSTANCE, wrapper);
                    bitMask |= 1;
                }
            } else {
                looping = 0;
            }
        }
        // Ends the structure before the object is built, matching beginStructure above.
        compositeDecoder.endStructure(descriptor);
        // The bitmask lets the constructor see which of the five values came from input rather
        // than from the defaults.
        return new ExerciseSetupNavData.OfSingle(bitMask, wrapper, forceDarkTheme, autoStart, data, source, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object data) {
        ExerciseSetupNavData.OfSingle single = (ExerciseSetupNavData.OfSingle)data;
        // Fails fast with NullPointerException on a null encoder or value.
        encoder.getClass();
        single.getClass();
        SerialDescriptor descriptor = OfSingleSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // OfSingle writes its own fields into the open structure.
        ExerciseSetupNavData.OfSingle.write$Self$app(single, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
