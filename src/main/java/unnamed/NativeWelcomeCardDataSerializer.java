/*
 * Encodes and decodes NativeWelcomeCardData as a structure of six string elements, each under its
 * serial name. The descriptor is built once when the class loads and is shared by serialize and
 * deserialize, so element indices 0 to 5 mean the same field in both directions. Decoding reads
 * elements in whatever order the input gives them and records which ones appeared in a bit mask.
 * That mask is passed to the data class constructor with the values. Encoding always writes all
 * six fields in index order.
 */
package unnamed;

import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardData;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NativeWelcomeCardDataSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor that refers to it.
     */
    public static final NativeWelcomeCardDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NativeWelcomeCardDataSerializer nativeWelcomeCardDataSerializer = new NativeWelcomeCardDataSerializer();
        INSTANCE = nativeWelcomeCardDataSerializer;
        // The element count of six must match the six addElement calls and the indices used by
        // both directions.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardData", nativeWelcomeCardDataSerializer, 6);
        // false marks each element as not optional; the serial names are snake case, e.g.
        // login_button_text holds loginButtonText.
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("subtitle", false);
        pluginGeneratedSerialDescriptor.addElement("login_button_text", false);
        pluginGeneratedSerialDescriptor.addElement("start_button_text", false);
        pluginGeneratedSerialDescriptor.addElement("intro_variant", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot i serves element i; every element is a plain string, so all six slots share one
        // StringSerializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The data type has no type parameters, so the default implementation is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = NativeWelcomeCardDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Loop flag: 1 while elements remain, set to 0 when decoding ends.
        int decoding = 1;
        String image = null;
        String title = null;
        String subtitle = null;
        String loginButtonText = null;
        String startButtonText = null;
        String introVariant = null;
        // Each decoded index i sets bit 1 << i; e.g. reading image, title and intro_variant gives
        // 1 | 2 | 32 = 35, and all six give 63.
        int seenFields = 0;
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, reported once the input has no more
                // elements.
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    image = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    subtitle = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    loginButtonText = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    startButtonText = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    introVariant = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenFields |= 32;
                    break;
                // Any index outside 0 to 5 goes to the unknown-field helper; the null return is
                // reached only if that helper returns normally.
                default:
                    unnamed.Preconditions.unknownField(index);
                    return null;
            }
        }
        // endStructure runs only after a normal loop exit; the unknown-field path leaves without
        // it.
        compositeDecoder.endStructure(serialDescriptor);
        // Fields missing from the input stay null; only the bit mask tells the constructor which
        // fields were actually read.
        return new NativeWelcomeCardData(seenFields, image, title, subtitle, loginButtonText, startButtonText, introVariant);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        NativeWelcomeCardData value = (NativeWelcomeCardData) obj;
        SerialDescriptor serialDescriptor = NativeWelcomeCardDataSerializer.descriptor;
        // No element is skipped, so the output always holds all six fields even if one is the same
        // as a default.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.image);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.subtitle);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.loginButtonText);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.startButtonText);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, value.introVariant);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
