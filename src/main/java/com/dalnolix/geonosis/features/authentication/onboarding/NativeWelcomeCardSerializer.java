/*
 * Encodes and decodes a NativeWelcomeCard as a structure named "native" with one required element,
 * "data", whose content is handled by NativeWelcomeCardDataSerializer. deserialize reads elements
 * until the decoder reports the end, records in a bitmask whether data arrived, and leaves it to
 * the NativeWelcomeCard bitmask constructor to reject input without it. serialize always writes
 * that single element.
 */
package com.dalnolix.geonosis.features.authentication.onboarding;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.NativeWelcomeCardDataSerializer;
import kotlinx.serialization.KSerializer;
import unnamed.SerializationErrors;
import unnamed.PluginDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class NativeWelcomeCardSerializer implements GeneratedSerializer {
    public static final NativeWelcomeCardSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, matching the single element at index 0.
        return new KSerializer[] {NativeWelcomeCardDataSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = NativeWelcomeCardSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Bit 0 is set once element 0 has been decoded; it stays 0 if the input has no data
        // element.
        int seen = 0;
        boolean b = true;
        NativeWelcomeCardData data = null;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 goes to checkIndex; the null return is reached only
                    // if that call returns.
                    SerializationErrors.checkIndex(decodeElementIndex);
                    return null;
                }
                // The earlier value is passed back, so a repeated data element is decoded with the
                // previous one as its old value.
                data = (NativeWelcomeCardData) beginStructure.decodeSerializableElement(descriptor, 0, NativeWelcomeCardDataSerializer.INSTANCE, data);
                seen |= 0x1;
            } else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // With seen = 0 the constructor raises a missing-field exception; with seen = 1 it keeps
        // the decoded data.
        return new WelcomeCardData.NativeWelcomeCard(seen, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final WelcomeCardData.NativeWelcomeCard nativeWelcomeCard = (WelcomeCardData.NativeWelcomeCard)o;
        encoder.getClass();
        nativeWelcomeCard.getClass();
        final SerialDescriptor descriptor = NativeWelcomeCardSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeSerializableElement(descriptor, 0, NativeWelcomeCardDataSerializer.INSTANCE, nativeWelcomeCard.data);
        beginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned inside the argument list so it is set before the descriptor, which
        // holds a reference to it; the final 1 is the element count.
        final PluginDescriptor pluginDescriptor = new PluginDescriptor("native", INSTANCE = new NativeWelcomeCardSerializer(), 1);
        // false marks the element as not optional, which is what makes seen bit 0 required.
        pluginDescriptor.addElement("data", false);
        descriptor = pluginDescriptor;
    }
}
