/*
 * Holds two download switches and their serializer, which turns them into and out of a structure
 * keyed "bulk_downloading_enabled" and "preemptive_downloading_enabled". Decoding reads keys in
 * any order, records each one seen as a bit in a mask, and passes the mask to a constructor that
 * sets any missing switch to true. Encoding does the reverse and leaves out a switch that is still
 * true unless the format asks for defaults.
 */
package com.dalnolix.geonosis.experiments.model;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ContentDownloader {
    public static final Companion Companion = new Companion();

    /**
     * Becomes true when the decoded input has no "bulk_downloading_enabled" key.
     */
    public final boolean bulkDownloadingEnabled;

    public final boolean preemptiveDownloadingEnabled;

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
            // The order of the addElement calls fixes each element's index: 0 is bulk and 1 is
            // preemptive, and serialize and deserialize both depend on these indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.experiments.model.ContentDownloader", $serializer, 2);
            // Passing true marks the element optional, so a missing key is filled in by the
            // constructor instead of failing the decode.
            pluginGeneratedSerialDescriptor.addElement("bulk_downloading_enabled", true);
            pluginGeneratedSerialDescriptor.addElement("preemptive_downloading_enabled", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order of this array must match the element indices, even though both entries are
            // the same serializer.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{booleanSerializer, booleanSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // These starting values are never kept for an absent key, because the constructor
            // replaces them with true when that key's bit is clear.
            boolean preemptive = false;
            boolean reading = true;
            int presentMask = 0;
            boolean bulk = false;
            while (reading) {
                // The format returns element indices in the order the keys appear in the input,
                // and -1 means no keys are left.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    bulk = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    presentMask |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 stops decoding with an exception.
                    throw new UnknownFieldException(index);
                } else {
                    preemptive = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                    presentMask |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // For input with only "bulk_downloading_enabled": false, the mask is 1 and bulk is
            // false, so the result has bulk false and preemptive true.
            return new ContentDownloader(presentMask, bulk, preemptive);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ContentDownloader downloader = (ContentDownloader) value;
            boolean preemptive = downloader.preemptiveDownloadingEnabled;
            boolean bulk = downloader.bulkDownloadingEnabled;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A property still at its default (true) is written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !bulk) {
                output.encodeBooleanElement(serialDescriptor, 0, bulk);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !preemptive) {
                output.encodeBooleanElement(serialDescriptor, 1, preemptive);
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a decoded property; missing ones default to true.
    public ContentDownloader(int seen, boolean bulkDownloadingEnabled, boolean preemptiveDownloadingEnabled) {
        // Bit 1 covers bulk and bit 2 covers preemptive; with a mask of 0 both are true, whatever
        // values are passed in.
        if ((seen & 1) == 0) {
            this.bulkDownloadingEnabled = true;
        } else {
            this.bulkDownloadingEnabled = bulkDownloadingEnabled;
        }
        if ((seen & 2) == 0) {
            this.preemptiveDownloadingEnabled = true;
        } else {
            this.preemptiveDownloadingEnabled = preemptiveDownloadingEnabled;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentDownloader)) {
            return false;
        }
        ContentDownloader contentDownloader = (ContentDownloader) other;
        if (this.bulkDownloadingEnabled != contentDownloader.bulkDownloadingEnabled) {
            return false;
        }
        if (this.preemptiveDownloadingEnabled == contentDownloader.preemptiveDownloadingEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the values as 31 times the bulk hash plus the preemptive hash, using the same
        // two fields that equals compares.
        return Boolean.hashCode(this.preemptiveDownloadingEnabled) + (Boolean.hashCode(this.bulkDownloadingEnabled) * 31);
    }

    @Override
    public final String toString() {
        return "ContentDownloader(bulkDownloadingEnabled=" + this.bulkDownloadingEnabled + ", preemptiveDownloadingEnabled=" + this.preemptiveDownloadingEnabled + ")";
    }

    /**
     * Stores both values exactly as given, with no defaults and no mask check.
     */
    public ContentDownloader(boolean bulkDownloadingEnabled, boolean preemptiveDownloadingEnabled) {
        this.bulkDownloadingEnabled = bulkDownloadingEnabled;
        this.preemptiveDownloadingEnabled = preemptiveDownloadingEnabled;
    }
}
