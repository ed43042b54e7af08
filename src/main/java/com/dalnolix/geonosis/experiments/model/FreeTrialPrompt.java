package com.dalnolix.geonosis.experiments.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.ElementEncoder;
import unnamed.Encoder;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import unnamed.Messages;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationChecks;
import unnamed.SerializationErrors;
import unnamed.StringBuilderUtils;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FreeTrialPrompt {
    public static final Companion Companion = new Companion();
    public static final FreeTrialPrompt DEFAULT = new FreeTrialPrompt();

    public final String bannerText;

    public final String buttonText;

    public final String offeringId;

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.experiments.model.FreeTrialPrompt", $serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("button_text", false);
            pluginGeneratedSerialDescriptor.addElement("banner_text", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String buttonText = null;
            String bannerText = null;
            String offeringId = null;
            int presentMask = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    buttonText = beginStructure.decodeStringElement(serialDescriptor, 0);
                    presentMask |= 1;
                } else if (index == 1) {
                    bannerText = beginStructure.decodeStringElement(serialDescriptor, 1);
                    presentMask |= 2;
                } else if (index != 2) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    offeringId = beginStructure.decodeStringElement(serialDescriptor, 2);
                    presentMask |= 4;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new FreeTrialPrompt(presentMask, buttonText, bannerText, offeringId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            FreeTrialPrompt prompt = (FreeTrialPrompt) value;
            SerialDescriptor serialDescriptor = descriptor;
            ElementEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, prompt.buttonText);
            output.encodeStringElement(serialDescriptor, 1, prompt.bannerText);
            output.encodeStringElement(serialDescriptor, 2, prompt.offeringId);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // All three properties are required; each bit of seen marks one that was decoded.
    public FreeTrialPrompt(int seen, String buttonText, String bannerText, String offeringId) {
        if (7 != (seen & 7)) {
            SerializationChecks.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.buttonText = buttonText;
        this.bannerText = bannerText;
        this.offeringId = offeringId;
    }

    public FreeTrialPrompt() {
        this.buttonText = "START TRIAL";
        this.bannerText = "<b>Claim your free trial</b><br>Unlock your all-access pass to Balance";
        this.offeringId = "free_trial_no_fy";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreeTrialPrompt)) {
            return false;
        }
        FreeTrialPrompt freeTrialPrompt = (FreeTrialPrompt) other;
        if (!Intrinsics.areEqual(this.buttonText, freeTrialPrompt.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerText, freeTrialPrompt.bannerText)) {
            return false;
        }
        if (Intrinsics.areEqual(this.offeringId, freeTrialPrompt.offeringId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.offeringId.hashCode() + HashUtils.combine(this.buttonText.hashCode() * 31, 31, this.bannerText);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(Messages.concat("FreeTrialPrompt(buttonText=", this.buttonText, ", bannerText=", this.bannerText, ", offeringId="), this.offeringId, ")");
    }
}
