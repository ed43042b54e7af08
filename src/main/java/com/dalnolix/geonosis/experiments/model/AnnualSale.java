/*
 * Holds one annual sale configuration read from serialized data, checks it with validate, and
 * gives value equality. The nested serializer maps snake_case keys to fields. deserialize records
 * each key it reads as a bit in a mask, and the mask-taking constructor rejects input that lacks a
 * required key and sets absent optional keys to null. serialize always writes the required fields,
 * and writes the two nullable fields only when they are non-null or when the encoder asks for
 * defaults.
 */
package com.dalnolix.geonosis.experiments.model;

import kotlin.text.StringsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCodeUtils;
import unnamed.HashFunctions;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AnnualSale {
    public static final Companion Companion = new Companion();
    /**
     * The six String fields other than playOfferId are required keys and are never set to null by
     * the deserializer; playOfferId and maxDays are the only fields that may be null.
     */
    public final String id;
    public final String offeringId;
    public final String packageId;
    public final String playOfferId;
    public final String bannerText;
    public final String buttonText;
    public final String discountText;
    public final Integer maxDays;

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
            // The element count of 8 and the order of the addElement calls fix each key's index,
            // and the switch in deserialize, childSerializers and serialize must all follow that
            // order.
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.experiments.model.AnnualSale", $serializer, 8);
            pluginGeneratedDescriptor.addElement("id", false);
            // Serialized keys differ from field names: rc_offering_id fills offeringId,
            // rc_package_id fills packageId, and the remaining keys map in the same way.
            pluginGeneratedDescriptor.addElement("rc_offering_id", false);
            pluginGeneratedDescriptor.addElement("rc_package_id", false);
            // The true flag marks play_offer_id and, below, max_days as optional; the other six
            // keys are required.
            pluginGeneratedDescriptor.addElement("play_offer_id", true);
            pluginGeneratedDescriptor.addElement("banner_text", false);
            pluginGeneratedDescriptor.addElement("button_text", false);
            pluginGeneratedDescriptor.addElement("discount_text", false);
            pluginGeneratedDescriptor.addElement("max_days", true);
            descriptor = pluginGeneratedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries line up with descriptor indices 0 to 7, and only indices 3 and 7 get
            // nullable wrappers, so an explicit null is accepted only for those two keys.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor sequenceNode = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(sequenceNode);
            String playOfferId = null;
            // Bit n of seen is set when element n is read. For example, reading id, rc_offering_id
            // and max_days gives 1 | 2 | 128 = 131.
            int seen = 0;
            boolean reading = true;
            String id = null;
            String buttonText = null;
            String discountText = null;
            String offeringId = null;
            String packageId = null;
            String bannerText = null;
            Integer maxDays = null;
            while (reading) {
                // decodeElementIndex returns -1 once no elements remain, and any index outside 0
                // to 7 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(sequenceNode);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(sequenceNode, 0);
                        seen |= 1;
                        break;
                    case 1:
                        offeringId = compositeDecoder.decodeStringElement(sequenceNode, 1);
                        seen |= 2;
                        break;
                    case 2:
                        packageId = compositeDecoder.decodeStringElement(sequenceNode, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current value is passed in as the previous one. An explicit null
                        // still sets bit 8, which leaves playOfferId null.
                        playOfferId = (String) compositeDecoder.decodeNullableSerializableElement(sequenceNode, 3, StringSerializer.INSTANCE, playOfferId);
                        seen |= 8;
                        break;
                    case 4:
                        bannerText = compositeDecoder.decodeStringElement(sequenceNode, 4);
                        seen |= 16;
                        break;
                    case 5:
                        buttonText = compositeDecoder.decodeStringElement(sequenceNode, 5);
                        seen |= 32;
                        break;
                    case 6:
                        discountText = compositeDecoder.decodeStringElement(sequenceNode, 6);
                        seen |= 64;
                        break;
                    case 7:
                        maxDays = (Integer) compositeDecoder.decodeNullableSerializableElement(sequenceNode, 7, IntSerializer.INSTANCE, maxDays);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(sequenceNode);
            // The mask goes to the constructor, which is where missing required keys are rejected.
            return new AnnualSale(seen, id, offeringId, packageId, playOfferId, bannerText, buttonText, discountText, maxDays);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AnnualSale annualSale = (AnnualSale) obj;
            SerialDescriptor sequenceNode = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(sequenceNode);
            String id = annualSale.id;
            Integer maxDays = annualSale.maxDays;
            String playOfferId = annualSale.playOfferId;
            compositeEncoder.encodeStringElement(sequenceNode, 0, id);
            compositeEncoder.encodeStringElement(sequenceNode, 1, annualSale.offeringId);
            compositeEncoder.encodeStringElement(sequenceNode, 2, annualSale.packageId);
            // A null playOfferId is skipped unless the encoder is set to write defaults, so on a
            // round trip it comes back as an absent key and decodes to null again.
            if (compositeEncoder.shouldEncodeElementDefault(sequenceNode, 3) || playOfferId != null) {
                compositeEncoder.encodeNullableSerializableElement(sequenceNode, 3, StringSerializer.INSTANCE, playOfferId);
            }
            compositeEncoder.encodeStringElement(sequenceNode, 4, annualSale.bannerText);
            compositeEncoder.encodeStringElement(sequenceNode, 5, annualSale.buttonText);
            compositeEncoder.encodeStringElement(sequenceNode, 6, annualSale.discountText);
            if (compositeEncoder.shouldEncodeElementDefault(sequenceNode, 7) || maxDays != null) {
                compositeEncoder.encodeNullableSerializableElement(sequenceNode, 7, IntSerializer.INSTANCE, maxDays);
            }
            compositeEncoder.endStructure(sequenceNode);
        }
    }

    public AnnualSale(int i, String id, String offeringId, String packageId, String playOfferId, String bannerText, String buttonText, String discountText, Integer maxDays) {
        // 119 is the sum of bits 1, 2, 4, 16, 32 and 64, which are the six required keys; bits 8
        // and 128 are left out. Input missing discount_text gives 1+2+4+16+32 = 55, and 55 & 119
        // is 55, not 119, so a missing-field exception is thrown.
        if (119 != (i & 119)) {
            PluginExceptionsKt.throwMissingFieldException(i, 119, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.offeringId = offeringId;
        this.packageId = packageId;
        // An unset bit means the key was absent, so the field is set to null whatever argument was
        // passed.
        if ((i & 8) == 0) {
            this.playOfferId = null;
        } else {
            this.playOfferId = playOfferId;
        }
        this.bannerText = bannerText;
        this.buttonText = buttonText;
        this.discountText = discountText;
        if ((i & 128) == 0) {
            this.maxDays = null;
        } else {
            this.maxDays = maxDays;
        }
    }

    /**
     * Returns a message for the first failed check, in the order written, or null when every check
     * passes; it does not throw.
     */
    public final String validate() {
        if (StringsKt.isBlank(this.id)) {
            return "id is blank";
        }
        if (StringsKt.isBlank(this.offeringId)) {
            return "rc_offering_id is blank";
        }
        if (StringsKt.isBlank(this.packageId)) {
            return "rc_package_id is blank";
        }
        String str = this.playOfferId;
        // A null playOfferId passes, but a present value that is blank, such as "  ", fails.
        if (str != null && StringsKt.isBlank(str)) {
            return "play_offer_id is blank; leave it out for the package's default option";
        }
        // Only the pair is rejected. A blank button_text with a non-blank discount_text passes,
        // and so does the reverse.
        if (StringsKt.isBlank(this.buttonText) && StringsKt.isBlank(this.discountText)) {
            return "button_text and discount_text are both blank";
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnualSale)) {
            return false;
        }
        AnnualSale annualSale = (AnnualSale) obj;
        // Compares all eight fields with null-safe equality, so two null playOfferId or maxDays
        // values count as equal.
        if (!Intrinsics.areEqual(this.id, annualSale.id) || !Intrinsics.areEqual(this.offeringId, annualSale.offeringId) || !Intrinsics.areEqual(this.packageId, annualSale.packageId) || !Intrinsics.areEqual(this.playOfferId, annualSale.playOfferId) || !Intrinsics.areEqual(this.bannerText, annualSale.bannerText) || !Intrinsics.areEqual(this.buttonText, annualSale.buttonText) || !Intrinsics.areEqual(this.discountText, annualSale.discountText) || !Intrinsics.areEqual(this.maxDays, annualSale.maxDays)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing 31 at each step. id is dereferenced
        // directly, so it must be non-null here.
        int hash = HashCodeUtils.combine(HashCodeUtils.combine(this.id.hashCode() * 31, 31, this.offeringId), 31, this.packageId);
        String str = this.playOfferId;
        // Null playOfferId and null maxDays each add 0, which fits equals treating two nulls as
        // equal.
        int hash2 = HashCodeUtils.combine(HashCodeUtils.combine(HashCodeUtils.combine((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.bannerText), 31, this.buttonText), 31, this.discountText);
        Integer num = this.maxDays;
        return hash2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String offeringId = this.offeringId;
        String packageId = this.packageId;
        String playOfferId = this.playOfferId;
        String bannerText = this.bannerText;
        String buttonText = this.buttonText;
        String discountText = this.discountText;
        Integer maxDays = this.maxDays;
        StringBuilder builder = HashFunctions.startBuilder("AnnualSale(id=", id, ", offeringId=", offeringId, ", packageId=");
        HashFunctions.appendParts(builder, packageId, ", playOfferId=", playOfferId, ", bannerText=");
        HashFunctions.appendParts(builder, bannerText, ", buttonText=", buttonText, ", discountText=");
        builder.append(discountText);
        builder.append(", maxDays=");
        // A null maxDays is appended by StringBuilder as the text "null".
        builder.append(maxDays);
        builder.append(")");
        return builder.toString();
    }
}
