package com.dalnolix.geonosis.experiments.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ContextCompat;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Encoder;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.Lists;
import unnamed.PluginGeneratedDescriptor;
import unnamed.Preconditions;
import unnamed.SequenceNode;
import unnamed.Serializable3;
import unnamed.SerializationUtils;
import unnamed.SurveysSerializerFactory;
import unnamed.TypeAdapter;

@Serializable3
public final class ActiveSurveys {
    public static final Companion Companion = new Companion();
    public static final Lazy[] serializers;
    public final Map activeSurveys;

    static {
        SurveysSerializerFactory serializerFactory = new SurveysSerializerFactory((byte) 0);
        serializers = new Lazy[]{ContextCompat.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory)};
        // Default survey definition; built here but the result is not kept
        List answers = Lists.listOf(new SurveyAnswer[]{new SurveyAnswer("not_right_time", "Not the right time to meditate"),
                new SurveyAnswer("coach_voice", "Coach voice"),
                new SurveyAnswer("too_much_guidance", "Too much guidance"),
                new SurveyAnswer("not_interested", "Not interested in meditation"),
                new SurveyAnswer("doesnt_solve_problem", "Doesn't solve my problem"),
                new SurveyAnswer("other", "Other")});
        Collections.singletonMap("first_meditation_cancelled", new SurveyData(answers)).getClass();
    }

    public static final class Companion {
        public final TypeAdapter serializer() {
            return $serializer.instance;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer instance;
        private static final SequenceNode descriptor;

        static {
            $serializer $serializer = new $serializer();
            instance = $serializer;
            PluginGeneratedDescriptor pluginGeneratedDescriptor = new PluginGeneratedDescriptor("com.dalnolix.geonosis.experiments.model.ActiveSurveys", $serializer, 1);
            pluginGeneratedDescriptor.addElement("activeSurveys", false);
            descriptor = pluginGeneratedDescriptor;
        }

        @Override
        public final TypeAdapter[] childSerializers() {
            return new TypeAdapter[]{(TypeAdapter) ActiveSurveys.serializers[0].getValue()};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SequenceNode sequenceNode = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(sequenceNode);
            Lazy[] lazySerializers = ActiveSurveys.serializers;
            boolean reading = true;
            int seen = 0;
            Map map = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(sequenceNode);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        Preconditions.throwUnknownIndex(index);
                        return null;
                    }
                    map = (Map) compositeDecoder.decodeSerializableElement(sequenceNode, 0, (TypeAdapter) lazySerializers[0].getValue(), map);
                    seen = 1;
                }
            }
            compositeDecoder.endStructure(sequenceNode);
            return new ActiveSurveys(seen, map);
        }

        @Override
        public final SequenceNode getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ActiveSurveys activeSurveys = (ActiveSurveys) obj;
            SequenceNode sequenceNode = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginElement(sequenceNode);
            compositeEncoder.encodeSerializableElement(sequenceNode, 0, (TypeAdapter) ActiveSurveys.serializers[0].getValue(), activeSurveys.activeSurveys);
            compositeEncoder.endStructure(sequenceNode);
        }
    }

    public ActiveSurveys(int i, Map map) {
        if (1 != (i & 1)) {
            SerializationUtils.throwMissingFields(i, 1, $serializer.instance.getDescriptor());
            throw null;
        }
        this.activeSurveys = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveSurveys)) {
            return false;
        }
        ActiveSurveys activeSurveys = (ActiveSurveys) obj;
        return Intrinsics.areEqual(this.activeSurveys, activeSurveys.activeSurveys);
    }

    @Override
    public final int hashCode() {
        return this.activeSurveys.hashCode();
    }

    @Override
    public final String toString() {
        return "ActiveSurveys(activeSurveys=" + this.activeSurveys + ")";
    }

    public ActiveSurveys(Map map) {
        this.activeSurveys = map;
    }
}
