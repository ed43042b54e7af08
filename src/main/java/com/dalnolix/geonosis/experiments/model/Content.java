package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationChecks;
import unnamed.SerializationErrors;
import unnamed.SerializerProvider;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Content {
    public static final Companion Companion = new Companion();

    // Serializers per property, created on first use; null where the property needs none.
    public static final Lazy[] lazySerializers;

    public final List ids;

    public final String title;

    static {
        SerializerProvider serializerProvider = new SerializerProvider((byte) 3);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new Lazy[]{null, LazyKt.lazy(lazyThreadSafetyMode, serializerProvider)};
    }

    @Generated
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.experiments.model.Content", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("ids", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) Content.lazySerializers[1].getValue()};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = Content.lazySerializers;
            int presentMask = 0;
            boolean reading = true;
            String title = null;
            List ids = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = beginStructure.decodeStringElement(serialDescriptor, 0);
                    presentMask |= 1;
                } else if (index != 1) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    ids = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), ids);
                    presentMask |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new Content(presentMask, ids, title);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Content content = (Content) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = Content.lazySerializers;
            output.encodeStringElement(serialDescriptor, 0, content.title);
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), content.ids);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Both properties are required; each bit of seen marks one that was decoded.
    public Content(int seen, List ids, String title) {
        if (3 != (seen & 3)) {
            SerializationChecks.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Content)) {
            return false;
        }
        Content content = (Content) other;
        if (!Intrinsics.areEqual(this.title, content.title)) {
            return false;
        }
        if (Intrinsics.areEqual(this.ids, content.ids)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Content(title=" + this.title + ", ids=" + this.ids + ")";
    }
}
