package com.dalnolix.geonosis.experiments.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Encoder;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PluginGeneratedDescriptor;
import unnamed.Preconditions;
import unnamed.SequenceNode;
import unnamed.Serializable3;
import unnamed.TypeAdapter;
import unnamed.TypeLookup;

@Serializable3
public final class AnnualSalePayload {
    public static final Companion Companion = new Companion();
    public final AnnualSale annualSale;

    public static final class Companion {
        public final TypeAdapter serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SequenceNode descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedDescriptor pluginGeneratedDescriptor = new PluginGeneratedDescriptor("com.dalnolix.geonosis.experiments.model.AnnualSalePayload", $serializer, 1);
            pluginGeneratedDescriptor.addElement("annual_sale", true);
            descriptor = pluginGeneratedDescriptor;
        }

        @Override
        public final TypeAdapter[] childSerializers() {
            return new TypeAdapter[]{TypeLookup.nullable(AnnualSale.$serializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SequenceNode sequenceNode = descriptor;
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
                        Preconditions.throwUnknownIndex(index);
                        return null;
                    }
                    annualSale = (AnnualSale) compositeDecoder.decodeNullableSerializableElement(sequenceNode, 0, AnnualSale.$serializer.INSTANCE, annualSale);
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(sequenceNode);
            return new AnnualSalePayload(seen, annualSale);
        }

        @Override
        public final SequenceNode getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AnnualSalePayload annualSalePayload = (AnnualSalePayload) obj;
            AnnualSale annualSale = annualSalePayload.annualSale;
            SequenceNode sequenceNode = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginElement(sequenceNode);
            if (compositeEncoder.shouldEncodeDefaults(sequenceNode) || annualSale != null) {
                compositeEncoder.encodeNullableSerializableElement(sequenceNode, 0, AnnualSale.$serializer.INSTANCE, annualSale);
            }
            compositeEncoder.endStructure(sequenceNode);
        }
    }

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
        return annualSale == null ? 0 : annualSale.hashCode();
    }

    @Override
    public final String toString() {
        return "AnnualSalePayload(annualSale=" + this.annualSale + ")";
    }
}
