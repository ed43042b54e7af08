/*
 * Converts values to and from kotlinx.serialization form, with kind choosing the value type. Kinds
 * 0, 1 and 2 handle Plan, RectF and Single: the value is written into an Android Parcel, the
 * Parcel is marshalled to bytes, and the bytes travel as one Base64 string, with decoding
 * reversing each step. Any other kind uses a two-element structure that holds the runtime class
 * name and the value encoded by that class's own serializer, so a value can be restored without
 * knowing its type in advance. The descriptor is fixed at construction, and getDescriptor casts it
 * to the type that matches kind.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Parcel;
import android.util.Base64;

import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ParcelableSerializer implements TypeAdapter {
    public final byte kind;
    public final SequenceNode descriptor;

    public ParcelableSerializer(byte kind) {
        this.kind = kind;
        // Kind 0 shares the default branch with unknown kinds and gets the Plan descriptor, while
        // kind 3 gets a contextual descriptor named after NavKey.
        switch (kind) {
            case 1:
                this.descriptor = FontFactory.primitiveDescriptor("RectF", SerializationConstants.PRIMITIVE_KIND);
                return;
            case 2:
                this.descriptor = FontFactory.primitiveDescriptor("Single", SerializationConstants.PRIMITIVE_KIND);
                return;
            case 3:
                this.descriptor = FontFactory.contextualDescriptor("androidx.navigation.runtime.NavKey", new SequenceNode[0], new NavKeyDescriptorBuilder((byte) 4));
                return;
            default:
                this.descriptor = FontFactory.primitiveDescriptor("Plan", SerializationConstants.PRIMITIVE_KIND);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked after erasure, so th leaves as itself, not wrapped in another
        // exception.
        throw (T) th;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            switch (this.kind) {
                case 0:
                    decoder.getClass();
                    // Flag 0 is Base64.DEFAULT, the same flag that serialize uses for encoding.
                    byte[] decode = Base64.decode(decoder.decodeString(), 0);
                    decode.getClass();
                    Parcel parcelObtain = Parcel.obtain();
                    parcelObtain.getClass();
                    // unmarshall leaves the read position at the end of the data, so the position
                    // is reset to 0 before CREATOR reads.
                    parcelObtain.unmarshall(decode, 0, decode.length);
                    parcelObtain.setDataPosition(0);
                    Plan planCreateFromParcel = Plan.CREATOR.createFromParcel(parcelObtain);
                    // The Parcel goes back to the pool only after the object has been read out of
                    // it.
                    parcelObtain.recycle();
                    planCreateFromParcel.getClass();
                    return planCreateFromParcel;
                case 1:
                    decoder.getClass();
                    byte[] decode2 = Base64.decode(decoder.decodeString(), 0);
                    decode2.getClass();
                    Parcel parcelObtain2 = Parcel.obtain();
                    parcelObtain2.getClass();
                    parcelObtain2.unmarshall(decode2, 0, decode2.length);
                    parcelObtain2.setDataPosition(0);
                    // RectF and Single repeat the Plan steps, each with its own CREATOR.
                    RectF rectFCreateFromParcel = RectF.CREATOR.createFromParcel(parcelObtain2);
                    parcelObtain2.recycle();
                    rectFCreateFromParcel.getClass();
                    return rectFCreateFromParcel;
                case 2:
                    decoder.getClass();
                    byte[] decode3 = Base64.decode(decoder.decodeString(), 0);
                    decode3.getClass();
                    Parcel parcelObtain3 = Parcel.obtain();
                    parcelObtain3.getClass();
                    parcelObtain3.unmarshall(decode3, 0, decode3.length);
                    parcelObtain3.setDataPosition(0);
                    Single singleCreateFromParcel = Single.CREATOR.createFromParcel(parcelObtain3);
                    parcelObtain3.recycle();
                    singleCreateFromParcel.getClass();
                    return singleCreateFromParcel;
                default:
                    PolymorphicDescriptor polymorphicDescriptor = (PolymorphicDescriptor) this.descriptor;
                    // The polymorphic form has element 0, the class name, and element 1, the
                    // value, and decodeElementIndex is asked before each read rather than assuming
                    // that order.
                    CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(polymorphicDescriptor);
                    String strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(polymorphicDescriptor, compositeDecoderBeginStructure.decodeElementIndex(polymorphicDescriptor));
                    // Class.forName loads the stored name, so a renamed or removed class makes old
                    // data fail with ClassNotFoundException, which sneakyThrow passes on
                    // unchecked.
                    TypeAdapter valueSerializer = (TypeAdapter) Bits.serializerOf(ContinuationSupport.typeOf(Class.forName(strDecodeStringElement)));
                    Object objOrNull = compositeDecoderBeginStructure.decodeSerializableElement(polymorphicDescriptor, compositeDecoderBeginStructure.decodeElementIndex(polymorphicDescriptor), valueSerializer, null);
                    // A null decoded value fails here with NullPointerException before the cast.
                    objOrNull.getClass();
                    PolymorphicValue polymorphicValue = (PolymorphicValue) objOrNull;
                    compositeDecoderBeginStructure.endStructure(polymorphicDescriptor);
                    return polymorphicValue;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final SequenceNode getDescriptor() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 built primitive descriptors in the constructor, and any other kind
                // is treated as the polymorphic descriptor.
                return (SerialClassDescriptor) this.descriptor;
            case 1:
                return (SerialClassDescriptor) this.descriptor;
            case 2:
                return (SerialClassDescriptor) this.descriptor;
            default:
                return (PolymorphicDescriptor) this.descriptor;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        switch (this.kind) {
            case 0:
                Plan plan = (Plan) obj;
                encoder.getClass();
                plan.getClass();
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.getClass();
                plan.writeToParcel(parcelObtain, 0);
                // The bytes are copied out with marshall before recycle, because the Parcel must
                // not be used after it is returned to the pool.
                byte[] byteArrayMarshall = parcelObtain.marshall();
                parcelObtain.recycle();
                byte[] bArr = byteArrayMarshall;
                bArr.getClass();
                // Base64.DEFAULT can insert line breaks into long output, and the decode side uses
                // the same flag, which accepts them.
                String strEncodeToString = Base64.encodeToString(bArr, 0);
                strEncodeToString.getClass();
                encoder.writeString(strEncodeToString);
                return;
            case 1:
                RectF rectF = (RectF) obj;
                encoder.getClass();
                rectF.getClass();
                Parcel parcelObtain2 = Parcel.obtain();
                parcelObtain2.getClass();
                rectF.writeToParcel(parcelObtain2, 0);
                byte[] byteArrayMarshall2 = parcelObtain2.marshall();
                parcelObtain2.recycle();
                byte[] bArr2 = byteArrayMarshall2;
                bArr2.getClass();
                String strEncodeToString2 = Base64.encodeToString(bArr2, 0);
                strEncodeToString2.getClass();
                encoder.writeString(strEncodeToString2);
                return;
            case 2:
                Single single = (Single) obj;
                encoder.getClass();
                single.getClass();
                Parcel parcelObtain3 = Parcel.obtain();
                parcelObtain3.getClass();
                single.writeToParcel(parcelObtain3, 0);
                byte[] byteArrayMarshall3 = parcelObtain3.marshall();
                parcelObtain3.recycle();
                byte[] bArr3 = byteArrayMarshall3;
                bArr3.getClass();
                String strEncodeToString3 = Base64.encodeToString(bArr3, 0);
                strEncodeToString3.getClass();
                encoder.writeString(strEncodeToString3);
                return;
            default:
                PolymorphicValue polymorphicValue = (PolymorphicValue) obj;
                PolymorphicDescriptor polymorphicDescriptor = (PolymorphicDescriptor) this.descriptor;
                CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(polymorphicDescriptor);
                // The runtime class name is written, not a declared type, so decoding needs that
                // exact class to exist under the same name; for example, a value of class a.B is
                // written as element 0 "a.B" and element 1 its encoded fields.
                compositeEncoderBeginStructure.encodeStringElement(polymorphicDescriptor, 0, polymorphicValue.getClass().getName());
                // The value's serializer is looked up from its runtime class, the same lookup that
                // deserialize performs after it loads the class by name.
                compositeEncoderBeginStructure.encodeSerializableElement(polymorphicDescriptor, 1, (TypeAdapter) Bits.serializerOf(ContinuationSupport.typeOf(polymorphicValue.getClass())), polymorphicValue);
                compositeEncoderBeginStructure.endStructure(polymorphicDescriptor);
                return;
        }
    }
}
