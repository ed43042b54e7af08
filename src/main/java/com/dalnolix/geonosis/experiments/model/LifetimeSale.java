/*
 * Holds an optional sale description and converts it to and from kotlinx.serialization form. The
 * outer object has one element, sale, and the nested Sale has six. Each type has a $serializer
 * singleton whose descriptor fixes the element names and their index order. deserialize reads
 * elements in whatever order the decoder yields them and sets one bit per index in a seen mask;
 * the int-first constructor throws unless every required bit is set, so a decoded object is never
 * built with a field left out. serialize writes every element in index order, and each
 * Companion.serializer returns the shared $serializer instance.
 */
package com.dalnolix.geonosis.experiments.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import unnamed.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationErrors;
import unnamed.Serializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LifetimeSale {

    /**
     * Null when built by the no-argument constructor or when decoded input gave sale an explicit
     * null; the descriptor still marks the key as required, so in decoded data null never means
     * the key was absent.
     */
    @Nullable
    public final Sale sale;

    /**
     * Builds the empty value held by INSTANCE and skips the seen-mask check entirely.
     */
    public LifetimeSale() {
        sale = null;
    }

    /**
     * Only bit 0 of input is tested, so a mask of 1 (or any odd value) passes and 0 fails.
     */
    public LifetimeSale(int input, @Nullable Sale sale) {
        // the single field is required; report it when the seen mask lacks it
        if ((input & 1) != 1) {
            // Receives the seen mask, the required mask 1 and the descriptor; the throw that
            // follows keeps the constructor from ever reaching the assignment on this path.
            PluginExceptionsKt.throwMissingFieldException(input, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sale = sale;
    }

    @NonNull
    public static final LifetimeSale.Companion Companion = new Companion();
    /**
     * Shared instance with sale null; because equals compares content, any LifetimeSale whose sale
     * is null equals it.
     */
    @NonNull
    public static final LifetimeSale INSTANCE = new LifetimeSale();

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LifetimeSale)) {
            return false;
        }
        LifetimeSale other = (LifetimeSale) obj;
        // Intrinsics.areEqual is null-safe: two null sales compare equal, and a null on only one
        // side compares unequal.
        if (!Intrinsics.areEqual(sale, other.sale)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null sale hashes to 0, consistent with equals treating two null sales as equal.
        int result = sale == null ? 0 : sale.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "LifetimeSale(sale=" + sale + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Declared before the static block, so INSTANCE already exists when the descriptor is
         * built and is handed a non-null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        @NonNull
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the element count is 1;
            // addElement with false makes sale non-optional, so decoding requires the key even
            // though its value may be null.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.experiments.model.LifetimeSale", INSTANCE, 1);
            generatedDescriptor.addElement("sale", false);
            descriptor = generatedDescriptor;
        }

        @NonNull
        @Override
        public KSerializer[] childSerializers() {
            // getNullable wraps the Sale serializer so element 0 accepts null; the array position
            // must match the descriptor index.
            KSerializer[] result = {BuiltinSerializersKt.getNullable(Sale.$serializer.INSTANCE)};
            return result;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @NonNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(@NonNull Decoder decoder) {
            CompositeDecoder decoding = decoder.beginStructure(descriptor);
            int seenMask = 0;
            boolean reading = true;
            Sale sale = null;
            // Loops until decodeElementIndex returns -1, the end marker; index 0 decodes the sale,
            // and any other index goes to throwUnknownField.
            while (reading) {
                int index = decoding.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current sale is passed as the previous value; seenMask is set to 1
                    // outright because bit 0 is the only bit in use.
                    sale = (Sale) decoding.decodeNullableSerializableElement(descriptor, 0, Sale.$serializer.INSTANCE, sale);
                    seenMask = 1;
                } else {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            // The structure is closed before the object is built; construction then checks the
            // mask. For example, input without a sale key leaves seenMask at 0 and the constructor
            // throws.
            decoding.endStructure(descriptor);
            return new LifetimeSale(seenMask, sale);
        }

        @Override
        public void serialize(@NonNull Encoder encoder, @NonNull Object value) {
            LifetimeSale obj = (LifetimeSale) value;
            CompositeEncoder encoding = encoder.beginStructure(descriptor);
            // sale goes through the nullable path, so a null sale is handed to the encoder rather
            // than skipped here.
            encoding.encodeNullableSerializableElement(descriptor, 0, Sale.$serializer.INSTANCE, obj.sale);
            encoding.endStructure(descriptor);
        }
    }

    @Serializable
    public static final class Sale {

        @NonNull
        public final String id;
        /**
         * Read and written under the serial key rc_offering_id at index 1, so renaming the field
         * does not change the wire name.
         */
        @NonNull
        public final String offeringId;
        /**
         * Read and written under rc_package_id at index 2.
         */
        @NonNull
        public final String packageId;
        @NonNull
        public final String discountText;
        /**
         * Serialized under banner_text at index 4; it is the only nullable element, but its key is
         * still required.
         */
        @Nullable
        public final String saleMessage;
        /**
         * Serialized under max_days at index 5; deserialize starts it at 0 only as a local
         * default, since a missing max_days fails the mask check.
         */
        public final int maxDays;

        /**
         * Bits 1, 2, 4, 8, 16 and 32 of input stand for id, rcOfferingId, rcPackageId,
         * discountText, saleMessage and maxDays, and 63 means all six are set. For example, input
         * 47 (every bit except 16) lacks saleMessage: 47 & 63 = 47, so the constructor throws
         * instead of assigning.
         */
        public Sale(int input, @NonNull String id, @NonNull String rcOfferingId, @NonNull String rcPackageId, @NonNull String discountText, @Nullable String saleMessage, int maxDays) {
            // all six fields are required; report the ones missing from the seen mask
            if ((input & 63) == 63) {
                this.id = id;
                this.offeringId = rcOfferingId;
                this.packageId = rcPackageId;
                this.discountText = discountText;
                this.saleMessage = saleMessage;
                this.maxDays = maxDays;
                return;
            }
            PluginExceptionsKt.throwMissingFieldException(input, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        @NonNull
        public static final Sale.Companion Companion = new Companion();

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Sale)) {
                return false;
            }
            Sale other = (Sale) obj;
            if (!Intrinsics.areEqual(id, other.id)) return false;
            if (!Intrinsics.areEqual(offeringId, other.offeringId)) return false;
            if (!Intrinsics.areEqual(packageId, other.packageId)) return false;
            if (!Intrinsics.areEqual(discountText, other.discountText)) return false;
            if (!Intrinsics.areEqual(saleMessage, other.saleMessage)) return false;
            if (maxDays != other.maxDays) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields in declaration order with multiplier 31; a null saleMessage
            // contributes 0, and the boxed Integer's hash equals maxDays itself.
            int result = id.hashCode();
            result = result * 31 + offeringId.hashCode();
            result = result * 31 + packageId.hashCode();
            result = result * 31 + discountText.hashCode();
            result = result * 31 + (saleMessage == null ? 0 : saleMessage.hashCode());
            result = result * 31 + Integer.valueOf(maxDays).hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "Sale(id=" + id + ", offeringId=" + offeringId + ", packageId=" + packageId + ", discountText=" + discountText + ", saleMessage=" + saleMessage + ", maxDays=" + maxDays + ")";
        }

        @Serializer
        public static final class $serializer implements GeneratedSerializer {

            public static final $serializer INSTANCE = new $serializer();
            @NonNull
            private static final SerialDescriptor descriptor;

            static {
                // Six required elements; their order sets the indices 0 to 5 used by
                // childSerializers, deserialize and serialize. The serial names differ from the
                // field names for offeringId, packageId and saleMessage.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.experiments.model.LifetimeSale.Sale", INSTANCE, 6);
                generatedDescriptor.addElement("id", false);
                generatedDescriptor.addElement("rc_offering_id", false);
                generatedDescriptor.addElement("rc_package_id", false);
                generatedDescriptor.addElement("discount_text", false);
                generatedDescriptor.addElement("banner_text", false);
                generatedDescriptor.addElement("max_days", false);
                descriptor = generatedDescriptor;
            }

            @NonNull
            @Override
            public KSerializer[] childSerializers() {
                StringSerializer string = StringSerializer.INSTANCE;
                // Four plain string serializers, a nullable string serializer for banner_text and
                // an int serializer, in descriptor index order.
                KSerializer[] result = {string, string, string, string, BuiltinSerializersKt.getNullable(string), IntSerializer.INSTANCE};
                return result;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @NonNull
            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public Object deserialize(@NonNull Decoder decoder) {
                CompositeDecoder decoding = decoder.beginStructure(descriptor);
                int seenMask = 0;
                boolean reading = true;
                String id = null;
                String rcOfferingId = null;
                String rcPackageId = null;
                String discountText = null;
                String saleMessage = null;
                int maxDays = 0;
                // Elements may arrive in any order, and each branch ORs in its own bit. Input with
                // only id, rc_offering_id and max_days gives 1 | 2 | 32 = 35, which fails the
                // constructor's check against 63.
                while (reading) {
                    int index = decoding.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = decoding.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        rcOfferingId = decoding.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        rcPackageId = decoding.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                    } else if (index == 3) {
                        discountText = decoding.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                    } else if (index == 4) {
                        // Only banner_text uses the nullable path, so an explicit null is accepted
                        // for it; the other strings use decodeStringElement.
                        saleMessage = (String) decoding.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, saleMessage);
                        seenMask |= 16;
                    } else if (index == 5) {
                        maxDays = decoding.decodeIntElement(descriptor, 5);
                        seenMask |= 32;
                    } else {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
                decoding.endStructure(descriptor);
                return new Sale(seenMask, id, rcOfferingId, rcPackageId, discountText, saleMessage, maxDays);
            }

            @Override
            public void serialize(@NonNull Encoder encoder, @NonNull Object value) {
                Sale obj = (Sale) value;
                CompositeEncoder encoding = encoder.beginStructure(descriptor);
                // Writes all six elements in index order, starting here with id at index 0.
                encoding.encodeStringElement(descriptor, 0, obj.id);
                encoding.encodeStringElement(descriptor, 1, obj.offeringId);
                encoding.encodeStringElement(descriptor, 2, obj.packageId);
                encoding.encodeStringElement(descriptor, 3, obj.discountText);
                // saleMessage goes through the nullable path, so a null value is handed to the
                // encoder.
                encoding.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, obj.saleMessage);
                encoding.v(5, obj.maxDays, descriptor);
                encoding.endStructure(descriptor);
            }
        }

        /**
         * Returns the shared Sale serializer, the same object LifetimeSale's serializer uses for
         * its element.
         */
        public static final class Companion {
            @NonNull
            public final KSerializer serializer() {
                return Sale.$serializer.INSTANCE;
            }
        }
    }

    /**
     * Returns the shared LifetimeSale serializer.
     */
    public static final class Companion {
        @NonNull
        public final KSerializer serializer() {
            return LifetimeSale.$serializer.INSTANCE;
        }
    }
}
