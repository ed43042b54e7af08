/*
 * Holds one survey answer as an id and a text, together with a kotlinx.serialization serializer
 * that maps them to the elements answer_id and answer. The nested $serializer owns one descriptor,
 * built once in its static block. deserialize takes elements in whatever order the decoder yields
 * them and records each one in a bit mask. It passes that mask to a constructor that stops with an
 * exception unless both fields were read. serialize writes the id first and the answer second,
 * matching the element indices. Companion.serializer returns the shared serializer instance.
 */
package com.dalnolix.geonosis.experiments.model;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import unnamed.SerializationUtils;
import unnamed.TypeAdapter;
import unnamed.Preconditions;
import unnamed.TypeToken;
import unnamed.HashCodeUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import unnamed.SequenceNode;
import unnamed.Serializer;
import unnamed.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Serializable3;
import kotlin.jvm.internal.Intrinsics;

@Serializable3
public final class SurveyAnswer {

    public static final Companion Companion = new Companion();

    public final String answer;

    /**
     * On the wire this is element 0, named answer_id. The answer field is element 1. Both are
     * required when decoding.
     */
    public final String answerId;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SequenceNode descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 2 must equal the number of addElement calls. Elements get indices in the
            // order they are added: answer_id is 0 and answer is 1. The switch in deserialize and
            // the writes in serialize both rely on those indices.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.experiments.model.SurveyAnswer", serializer, 2);
            // false marks the element as not optional, so decoded input must contain it.
            generatedDescriptor.addElement("answer_id", false);
            generatedDescriptor.addElement("answer", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public TypeAdapter[] childSerializers() {
            TypeAdapter[] serializers = new TypeAdapter[2];
            // Both elements use the same string serializer, one slot for each element index.
            serializers[1] = serializers[0] = TypeToken.STRING;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            CompositeDecoder compositeDecoder = decoder.beginStructure($serializer.descriptor);
            String answerId = null;
            boolean reading = true;
            // Bit 1 is set when answer_id is read and bit 2 when answer is read. The constructor
            // requires both bits, that is, seen & 3 == 3.
            int seen = 0;
            String answer = null;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex($serializer.descriptor);
                switch(index) {
                    // -1 means the decoder has no more elements, which ends the loop.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        answerId = compositeDecoder.decodeStringElement($serializer.descriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        answer = compositeDecoder.decodeStringElement($serializer.descriptor, 1);
                        seen |= 2;
                        break;
                    }
                    // An index outside 0 and 1 goes to throwUnknownField, and no SurveyAnswer is
                    // built.
                    default: {
                        Preconditions.throwUnknownField(index);
                        return null;
                    }
                }
            }
            // Closes the structure opened by beginStructure. It comes after the loop so that every
            // element has been consumed before the object is built.
            compositeDecoder.endStructure($serializer.descriptor);
            return new SurveyAnswer(seen, answerId, answer);
        }

        @Override
        public SequenceNode getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            SurveyAnswer surveyAnswer = (SurveyAnswer)value;
            // Uses the same descriptor as deserialize, so indices 0 and 1 mean the same fields in
            // both directions.
            CompositeEncoder compositeEncoder = encoder.beginElement($serializer.descriptor);
            compositeEncoder.encodeStringElement($serializer.descriptor, 0, surveyAnswer.answerId);
            compositeEncoder.encodeStringElement($serializer.descriptor, 1, surveyAnswer.answer);
            compositeEncoder.endStructure($serializer.descriptor);
        }
    }

    public static final class Companion {
        public final TypeAdapter serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Deserialization constructor; the bits of seen mark which fields were read.
    public SurveyAnswer(int seen, String answerId, String answer) {
        // Both bits must be present. Example: only answer_id was read, so seen is 1; 1 & 3 = 1 ≠
        // 3, and the mask and descriptor go to throwMissingFieldException.
        if(3 != (seen & 3)) {
            SerializationUtils.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Stops the constructor here if the helper returns, so the final fields are never
            // assigned from incomplete input.
            throw null;
        }
        this.answerId = answerId;
        this.answer = answer;
    }

    /**
     * Constructor for building an answer directly: it does no presence check and stores both
     * values as given.
     */
    public SurveyAnswer(String answerId, String answer) {
        this.answerId = answerId;
        this.answer = answer;
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SurveyAnswer)) {
            return false;
        }
        // Compares answerId first, then answer, treating two nulls as equal.
        if(!Intrinsics.areEqual(this.answerId, ((SurveyAnswer)object).answerId)) {
            return false;
        }
        return Intrinsics.areEqual(this.answer, ((SurveyAnswer)object).answer);
    }

    public int hashCode() {
        // Uses 31 times answerId's hash plus answer's hash. Example: answerId "a" (97) and answer
        // "b" (98) give 97 × 31 + 98 = 3105.
        return this.answer.hashCode() + this.answerId.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return HashCodeUtils.concat("SurveyAnswer(answerId=", this.answerId, ", answer=", this.answer, ")");
    }
}
