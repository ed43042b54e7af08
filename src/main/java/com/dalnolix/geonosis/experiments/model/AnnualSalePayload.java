/*
 * Wraps an optional AnnualSale under the key annual_sale, using its own serializer that hands the
 * nested object to AnnualSale's serializer. deserialize reads the one element and flags it in a
 * bit mask, and the constructor keeps the value only when that bit is set. As a result, a missing
 * key and an explicit null both give a null annualSale. serialize leaves the key out when the
 * value is null unless the encoder writes defaults, and equals and hashCode compare only the
 * wrapped value.
 */
package com.dalnolix.geonosis.experiments.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class AnnualSalePayload {
    public static final Companion Companion = new Companion();
    public final AnnualSale annualSale;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        @Override
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.experiments.model.AnnualSalePayload", $serializer, 1);
            // The true flag marks the single element optional, so an empty object decodes without
            // error.
            pluginGeneratedDescriptor.addElement("annual_sale", true);
            descriptor = pluginGeneratedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets an explicit null for annual_sale decode. A non-null value
            // still goes through AnnualSale's own required-key check.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(AnnualSale.$serializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor sequenceNode = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(sequenceNode);
            boolean reading = true;
            int seen = 0;
            AnnualSale annualSale = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(sequenceNode);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Only index 0 exists, so any other index throws UnknownFieldException,
                        // while -1 ends the loop.
                        throw new UnknownFieldException(index);
                    }
                    // The previous value is passed in. If the nested object lacks a required key,
                    // AnnualSale's mask-checking constructor throws and this whole decode stops.
                    annualSale = (AnnualSale) compositeDecoder.decodeNullableSerializableElement(sequenceNode, 0, AnnualSale.$serializer.INSTANCE, annualSale);
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(sequenceNode);
            return new AnnualSalePayload(seen, annualSale);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AnnualSalePayload annualSalePayload = (AnnualSalePayload) obj;
            AnnualSale annualSale = annualSalePayload.annualSale;
            SerialDescriptor sequenceNode = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(sequenceNode);
            // When annualSale is null and the encoder does not write defaults, the key is omitted,
            // and decoding that output gives a null annualSale again.
            if (compositeEncoder.shouldEncodeElementDefault(sequenceNode, 0) || annualSale != null) {
                compositeEncoder.encodeNullableSerializableElement(sequenceNode, 0, AnnualSale.$serializer.INSTANCE, annualSale);
            }
            compositeEncoder.endStructure(sequenceNode);
        }
    }

    /**
     * There is no required-field check here. A mask of 0 from an empty object sets annualSale to
     * null.
     */
    public AnnualSalePayload(int i, AnnualSale annualSale) {
        if ((i & 1) == 0) {
            this.annualSale = null;
        } else {
            this.annualSale = annualSale;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnualSalePayload)) {
            return false;
        }
        AnnualSalePayload annualSalePayload = (AnnualSalePayload) obj;
        return Intrinsics.areEqual(this.annualSale, annualSalePayload.annualSale);
    }

    @Override
    public final int hashCode() {
        AnnualSale annualSale = this.annualSale;
        // A null value hashes to 0, which matches equals treating two nulls as equal.
        return annualSale == null ? 0 : annualSale.hashCode();
    }

    @Override
    public final String toString() {
        return "AnnualSalePayload(annualSale=" + this.annualSale + ")";
    }
}
