/*
 * Converts RecommendationWidgetState.LoggedInUser to and from a six-element structured form
 * through the kotlinx.serialization encoder and decoder interfaces. The static block builds one
 * shared descriptor that names the elements in index order, from recommendedExerciseId through
 * deeplink, and marks only durationAndDescription as optional. serialize writes the elements by
 * those indexes. deserialize reads them in whatever order the decoder yields, records each one in
 * a bit mask, and passes the mask to the LoggedInUser constructor, which rejects input that lacks
 * a required element. childSerializers lists the per-element serializers in the same index order.
 */
package com.dalnolix.geonosis.features.widget.dailyMeditation;

import unnamed.BaseSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedDescriptor;
import unnamed.Preconditions;
import unnamed.SequenceNode;
import unnamed.TypeAdapter;
import unnamed.TypeLookup;
import unnamed.TypeToken;

public final class LoggedInUserSerializer implements BaseSerializer {
    public static final LoggedInUserSerializer INSTANCE;
    private static final SequenceNode descriptor;

    @Override
    public final SequenceNode getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the elements by descriptor index inside one beginStructure/endStructure pair; the
     * indexes must match the addElement order in the static block.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecommendationWidgetState.LoggedInUser value = (RecommendationWidgetState.LoggedInUser) obj;
        // Both getClass calls throw NullPointerException on a null encoder or value before any
        // output is started.
        encoder.getClass();
        value.getClass();
        SequenceNode serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        int encodeDescription = 0;
        String recommendedExerciseId = value.recommendedExerciseId;
        String durationAndDescription = value.durationAndDescription;
        output.encodeStringElement(serialDesc, 0, recommendedExerciseId);
        output.encodeStringElement(serialDesc, 1, value.title);
        output.encodeStringElement(serialDesc, 2, value.duration);
        // Element 3 is written only when the format asks for defaults or the value is non-null.
        // Otherwise a null description is left out, deserialize leaves bit 8 clear, and the
        // constructor stores null.
        if (output.shouldEncodeElementDefault(serialDesc) || durationAndDescription != null) {
            encodeDescription = 1;
        }
        if (encodeDescription != 0) {
            output.encodeNullableSerializableElement(serialDesc, 3, TypeToken.INSTANCE, durationAndDescription);
        }
        // coverImageName is not marked optional, so it is always written, even as an explicit
        // null.
        output.encodeNullableSerializableElement(serialDesc, 4, TypeToken.INSTANCE, value.coverImageName);
        output.encodeStringElement(serialDesc, 5, value.deeplink);
        output.endStructure(serialDesc);
    }

    @Override
    public final TypeAdapter[] childSerializers() {
        // The order must match the descriptor indexes: three plain strings, nullable strings at
        // indexes 3 and 4, then a plain string for deeplink.
        TypeAdapter stringSerializer = TypeToken.INSTANCE;
        return new TypeAdapter[]{stringSerializer, stringSerializer, stringSerializer, TypeLookup.nullable(stringSerializer), TypeLookup.nullable(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SequenceNode descriptor2 = descriptor;

        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean continueDecoding = true;
        // One bit per element that was read
        int seenMask = 0;
        String recommendedExerciseId = null;
        String title = null;
        String duration = null;
        String durationAndDescription = null;
        String coverImageName = null;
        String deeplink = null;
        while (continueDecoding) {
            // -1 ends the loop. A repeated index overwrites the earlier value and sets the same
            // bit again, so the mask only records presence.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    recommendedExerciseId = beginStructure.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    title = beginStructure.decodeStringElement(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    duration = beginStructure.decodeStringElement(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    durationAndDescription = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, TypeToken.INSTANCE, durationAndDescription);
                    seenMask |= 8;
                    break;
                case 4:
                    coverImageName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, TypeToken.INSTANCE, coverImageName);
                    seenMask |= 16;
                    break;
                case 5:
                    deeplink = beginStructure.decodeStringElement(descriptor2, 5);
                    seenMask |= 32;
                    break;
                default:
                    // An index outside 0..5 is reported through failUnknownIndex; null is returned
                    // only if that call comes back.
                    Preconditions.failUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input with every field except durationAndDescription gives mask 1+2+4+16+32 =
        // 55, which passes the constructor's required-element check.
        return new RecommendationWidgetState.LoggedInUser(seenMask, recommendedExerciseId, title, duration, durationAndDescription, coverImageName, deeplink);
    }

    static {
        // The serializer instance is created first because the descriptor takes it as an argument.
        // The 6 matches the number of addElement calls below.
        LoggedInUserSerializer serializer = new LoggedInUserSerializer();
        INSTANCE = serializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetState.LoggedInUser", serializer, 6);
        generatedDescriptor.addElement("recommendedExerciseId", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("duration", false);
        generatedDescriptor.addElement("durationAndDescription", true);
        generatedDescriptor.addElement("coverImageName", false);
        generatedDescriptor.addElement("deeplink", false);
        descriptor = generatedDescriptor;
    }
}
