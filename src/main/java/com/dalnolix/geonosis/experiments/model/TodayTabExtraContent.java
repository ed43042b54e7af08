/*
 * Wraps one nullable Content value with a generated serializer whose single element is named
 * content. deserialize loops until the decoder signals the end. Each time index 0 appears, it
 * decodes content with Content's own serializer and sets the presence flag. The mask constructor
 * then requires that flag, so input must contain the element, though its value may be null.
 * equals, hashCode and toString each depend on content alone.
 */
package com.dalnolix.geonosis.experiments.model;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import unnamed.TypeLookup;
import unnamed.SerializationUtils;
import unnamed.TypeAdapter;
import unnamed.Preconditions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import unnamed.SequenceNode;
import unnamed.Serializer;
import unnamed.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Serializable3;
import kotlin.jvm.internal.Intrinsics;

@Serializable3
public final class TodayTabExtraContent {

    public static final Companion Companion = new Companion();

    public final Content content;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SequenceNode descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 1 matches the single element added below, which has index 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.experiments.model.TodayTabExtraContent", serializer, 1);
            generatedDescriptor.addElement("content", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public TypeAdapter[] childSerializers() {
            // Content's serializer wrapped as nullable, matching the nullable decode and encode
            // calls below.
            return new TypeAdapter[]{TypeLookup.nullable(Content.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            CompositeDecoder compositeDecoder = decoder.beginStructure($serializer.descriptor);
            Content content = null;
            boolean reading = true;
            // With only one field, seen is set to 1 rather than OR-ed with 1; for a single bit the
            // result is the same.
            int seen = 0;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex($serializer.descriptor);
                // -1 means the decoder has no more elements.
                if(index == -1) {
                    reading = false;
                }
                else {
                    // Any index other than 0 or -1 is an unknown field, and no object is built.
                    if(index != 0) {
                        Preconditions.throwUnknownField(index);
                        return null;
                    }
                    // The content read so far is passed as the previous value, so a repeated
                    // element is decoded with the earlier value available.
                    content = (Content)compositeDecoder.decodeNullableSerializableElement($serializer.descriptor, 0, Content.$serializer.INSTANCE, content);
                    seen = 1;
                }
            }
            compositeDecoder.endStructure($serializer.descriptor);
            return new TodayTabExtraContent(seen, content);
        }

        @Override
        public SequenceNode getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            CompositeEncoder compositeEncoder = encoder.beginElement($serializer.descriptor);
            // Written with the nullable variant, so a null content can still be passed to the
            // encoder.
            compositeEncoder.encodeNullableSerializableElement($serializer.descriptor, 0, Content.$serializer.INSTANCE, ((TodayTabExtraContent)value).content);
            compositeEncoder.endStructure($serializer.descriptor);
        }
    }

    public static final class Companion {
        public final TypeAdapter serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Deserialization constructor; the bit of seen marks whether the content field was read.
    public TodayTabExtraContent(int seen, Content content) {
        // Example: an empty structure leaves seen at 0. Then 0 & 1 = 0 ≠ 1, and the missing-field
        // exception is raised.
        if(1 != (seen & 1)) {
            SerializationUtils.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        // Any other type is unequal. Two wrappers whose content is null are equal.
        return object instanceof TodayTabExtraContent ? Intrinsics.areEqual(this.content, ((TodayTabExtraContent)object).content) : false;
    }

    public int hashCode() {
        Content content = this.content;
        // A null content hashes to 0, consistent with equals treating two nulls as equal.
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public String toString() {
        // A null content appears as content=null through Java string concatenation.
        return "TodayTabExtraContent(content=" + this.content + ")";
    }
}
