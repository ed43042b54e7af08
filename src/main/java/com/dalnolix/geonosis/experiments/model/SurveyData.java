/*
 * Holds the content of a survey: a title, a subtitle, a list of options and a nullable open-field
 * id. A generated serializer maps them to four elements in that order. The serializer for options
 * comes from slot 2 of lazySerializers and is created on first use. deserialize collects the
 * elements into locals and a bit mask. The mask constructor then requires all four bits, so
 * openFieldId must appear in the input even though its value may be null. The one-argument
 * constructor takes only the options and fills the other three fields with fixed strings.
 */
package com.dalnolix.geonosis.experiments.model;

import java.util.List;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import unnamed.HashFunctions;
import unnamed.TypeLookup;
import unnamed.SerializationUtils;
import unnamed.ContextCompat;
import unnamed.TypeAdapter;
import unnamed.Preconditions;
import kotlin.LazyThreadSafetyMode;
import unnamed.TypeToken;
import unnamed.LazyInitializer;
import unnamed.HashCodeUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlin.Lazy;
import unnamed.SequenceNode;
import unnamed.Serializer;
import unnamed.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Serializable3;
import kotlin.jvm.internal.Intrinsics;

@Serializable3
public final class SurveyData {

    public static final Companion Companion;

    public final String openFieldId;

    public final List options;

    public final String subtitle;

    public final String title;
    /**
     * Indexed by element position. Only index 2 (options) has an entry; the other slots stay null
     * because those elements use fixed string serializers.
     */
    public static final Lazy[] lazySerializers;

    static {
        Companion = new Companion();
        // Requested with PUBLICATION mode, under which Kotlin lets threads run the initializer
        // concurrently but publishes a single stored value to all of them.
        lazySerializers = new Lazy[]{null, null, ContextCompat.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 5)), null};
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SequenceNode descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 4 matches the four addElement calls below. The order of those calls fixes
            // the indices: title 0, subtitle 1, options 2, openFieldId 3.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.experiments.model.SurveyData", serializer, 4);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("subtitle", false);
            generatedDescriptor.addElement("options", false);
            // Like the others, this element is not optional, so input must carry it even when its
            // value is null.
            generatedDescriptor.addElement("openFieldId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public TypeAdapter[] childSerializers() {
            Lazy[] lazySerializers = SurveyData.lazySerializers;
            // Slot order must match the element indices. The list serializer is read from the lazy
            // slot, and the openFieldId string serializer is wrapped as nullable.
            return new TypeAdapter[]{TypeToken.STRING, TypeToken.STRING, ((TypeAdapter)lazySerializers[2].getValue()), TypeLookup.nullable(TypeToken.STRING)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            CompositeDecoder compositeDecoder = decoder.beginStructure($serializer.descriptor);
            Lazy[] lazySerializers = SurveyData.lazySerializers;
            boolean reading = true;
            String title = null;
            String subtitle = null;
            List options = null;
            String openFieldId = null;
            // Bits: 1 for title, 2 for subtitle, 4 for options, 8 for openFieldId. All four read
            // gives 15.
            int seen = 0;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex($serializer.descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        title = compositeDecoder.decodeStringElement($serializer.descriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        subtitle = compositeDecoder.decodeStringElement($serializer.descriptor, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        // The current options value is passed as the previous value, so if the
                        // element repeats, the decoder receives the list read earlier.
                        options = (List)compositeDecoder.decodeSerializableElement($serializer.descriptor, 2, ((TypeAdapter)lazySerializers[2].getValue()), options);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        // Nullable decode: an explicit null still counts as read and sets bit 8.
                        openFieldId = (String)compositeDecoder.decodeNullableSerializableElement($serializer.descriptor, 3, TypeToken.STRING, openFieldId);
                        seen |= 8;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 3 goes to throwUnknownField, and nothing is
                        // built.
                        Preconditions.throwUnknownField(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure($serializer.descriptor);
            return new SurveyData(seen, title, subtitle, options, openFieldId);
        }

        @Override
        public SequenceNode getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            SurveyData surveyData = (SurveyData)value;
            CompositeEncoder compositeEncoder = encoder.beginElement($serializer.descriptor);
            // Fetched once here so the options write below uses the same lazily created serializer
            // as deserialize.
            Lazy[] lazySerializers = SurveyData.lazySerializers;
            compositeEncoder.encodeStringElement($serializer.descriptor, 0, surveyData.title);
            compositeEncoder.encodeStringElement($serializer.descriptor, 1, surveyData.subtitle);
            compositeEncoder.encodeSerializableElement($serializer.descriptor, 2, ((TypeAdapter)lazySerializers[2].getValue()), surveyData.options);
            // The nullable variant accepts a null openFieldId, which the non-null string write
            // above would not take.
            compositeEncoder.encodeNullableSerializableElement($serializer.descriptor, 3, TypeToken.STRING, surveyData.openFieldId);
            compositeEncoder.endStructure($serializer.descriptor);
        }
    }

    public static final class Companion {
        public final TypeAdapter serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Deserialization constructor; the bits of seen mark which fields were read.
    public SurveyData(int seen, String title, String subtitle, List options, String openFieldId) {
        // Example: title, subtitle and options were read but openFieldId was absent, so seen is 1
        // | 2 | 4 = 7. Then 7 & 15 = 7 ≠ 15, and construction fails.
        if(15 != (seen & 15)) {
            SerializationUtils.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            // Keeps the constructor from going on to assign the fields if the helper returns.
            throw null;
        }
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
        this.openFieldId = openFieldId;
    }

    /**
     * For building a survey in code, only options varies. The title, the subtitle and openFieldId
     * "other" are fixed.
     */
    public SurveyData(List options) {
        this.title = "Help us improve Balance";
        this.subtitle = "Why are you leaving this session?";
        this.options = options;
        this.openFieldId = "other";
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SurveyData)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        if(!Intrinsics.areEqual(this.title, ((SurveyData)object).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.subtitle, ((SurveyData)object).subtitle)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.options, ((SurveyData)object).options)) {
            return false;
        }
        return Intrinsics.areEqual(this.openFieldId, ((SurveyData)object).openFieldId);
    }

    public int hashCode() {
        // Starts from title's hash times 31, then passes subtitle and options, each with the
        // multiplier 31, to the hash helpers.
        int hash = HashCodeUtils.combineListHash(HashCodeUtils.combineStringHash(this.title.hashCode() * 0x1F, 0x1F, this.subtitle), 0x1F, this.options);
        String openFieldId = this.openFieldId;
        // A null openFieldId adds 0, so its absence does not shift the hash.
        return hash + (openFieldId == null ? 0 : openFieldId.hashCode());
    }

    @Override
    public String toString() {
        // Builds the text from the two strings first, then appends options, openFieldId and the
        // closing parenthesis.
        StringBuilder stringBuilder = HashFunctions.builderOf("SurveyData(title=", this.title, ", subtitle=", this.subtitle, ", options=");
        stringBuilder.append(this.options);
        stringBuilder.append(", openFieldId=");
        stringBuilder.append(this.openFieldId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
