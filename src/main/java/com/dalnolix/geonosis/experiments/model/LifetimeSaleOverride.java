/*
 * Describes four required text values and converts them to and from kotlinx.serialization form.
 * The nested $serializer's descriptor fixes the serial names and the index order. deserialize
 * reads elements in any order, sets one bit per index in a seen mask and passes that mask to the
 * int-first constructor, which throws unless all four bits are set. serialize writes the four
 * strings back in index order, and Companion.serializer returns the shared serializer.
 */
package com.dalnolix.geonosis.experiments.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import unnamed.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationErrors;
import unnamed.Serializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LifetimeSaleOverride {

    @NonNull
    public final String currentOfferingOverride;
    @NonNull
    public final String discountText;
    @NonNull
    public final String buttonText;
    /**
     * Filled from the banner_text key at index 3, not from a key named after the field; unlike
     * Sale's saleMessage, it is non-null.
     */
    @NonNull
    public final String saleMessage;

    /**
     * Bits 1, 2, 4 and 8 of input mark currentOfferingOverride, discountText, buttonText and
     * saleMessage, and 15 requires all four. For example, input 7 lacks saleMessage: 7 & 15 = 7,
     * so the constructor throws.
     */
    public LifetimeSaleOverride(int input, @NonNull String currentOfferingOverride, @NonNull String discountText, @NonNull String buttonText, @NonNull String saleMessage) {
        // all four fields are required; report the ones missing from the seen mask
        if ((input & 15) == 15) {
            this.currentOfferingOverride = currentOfferingOverride;
            this.discountText = discountText;
            this.buttonText = buttonText;
            this.saleMessage = saleMessage;
            return;
        }
        // Receives the seen mask, the required mask 15 and the descriptor; the throw after it
        // keeps the constructor from returning on this path.
        PluginExceptionsKt.throwMissingFieldException(input, 15, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @NonNull
    public static final LifetimeSaleOverride.Companion Companion = new Companion();

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LifetimeSaleOverride)) {
            return false;
        }
        LifetimeSaleOverride other = (LifetimeSaleOverride) obj;
        if (!Intrinsics.areEqual(currentOfferingOverride, other.currentOfferingOverride)) return false;
        if (!Intrinsics.areEqual(discountText, other.discountText)) return false;
        if (!Intrinsics.areEqual(buttonText, other.buttonText)) return false;
        if (!Intrinsics.areEqual(saleMessage, other.saleMessage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based combination in field order, with no null checks because every field is
        // declared non-null.
        int result = currentOfferingOverride.hashCode();
        result = result * 31 + discountText.hashCode();
        result = result * 31 + buttonText.hashCode();
        result = result * 31 + saleMessage.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "LifetimeSaleOverride(currentOfferingOverride=" + currentOfferingOverride + ", discountText=" + discountText + ", buttonText=" + buttonText + ", saleMessage=" + saleMessage + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        @NonNull
        private static final SerialDescriptor descriptor;

        static {
            // Four required elements; their order sets the indices 0 to 3 shared by
            // childSerializers, deserialize and serialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.experiments.model.LifetimeSaleOverride", INSTANCE, 4);
            generatedDescriptor.addElement("current_offering_override", false);
            generatedDescriptor.addElement("discount_text", false);
            generatedDescriptor.addElement("button_text", false);
            generatedDescriptor.addElement("banner_text", false);
            descriptor = generatedDescriptor;
        }

        @NonNull
        @Override
        public KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            KSerializer[] result = {string, string, string, string};
            return result;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @NonNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(@NonNull Decoder decoder) {
            CompositeDecoder decoding = decoder.beginStructure(descriptor);
            int seenMask = 0;
            boolean reading = true;
            String currentOfferingOverride = null;
            String discountText = null;
            String buttonText = null;
            String saleMessage = null;
            // Runs until decodeElementIndex returns -1; unknown indices go to throwUnknownField.
            // When all four keys are present, the mask is 1 | 2 | 4 | 8 = 15.
            while (reading) {
                int index = decoding.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    currentOfferingOverride = decoding.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    discountText = decoding.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    buttonText = decoding.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    // A non-nullable string read, unlike the nullable banner_text element in
                    // LifetimeSale.Sale.
                    saleMessage = decoding.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                } else {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            // The decoder's structure is closed before the constructor validates the mask.
            decoding.endStructure(descriptor);
            return new LifetimeSaleOverride(seenMask, currentOfferingOverride, discountText, buttonText, saleMessage);
        }

        @Override
        public void serialize(@NonNull Encoder encoder, @NonNull Object value) {
            LifetimeSaleOverride obj = (LifetimeSaleOverride) value;
            CompositeEncoder encoding = encoder.beginStructure(descriptor);
            // Writes every field in index order, matching the descriptor.
            encoding.encodeStringElement(descriptor, 0, obj.currentOfferingOverride);
            encoding.encodeStringElement(descriptor, 1, obj.discountText);
            encoding.encodeStringElement(descriptor, 2, obj.buttonText);
            encoding.encodeStringElement(descriptor, 3, obj.saleMessage);
            encoding.endStructure(descriptor);
        }
    }

    public static final class Companion {
        @NonNull
        public final KSerializer serializer() {
            return LifetimeSaleOverride.$serializer.INSTANCE;
        }
    }
}
