/*
 * Converts DebugExperimentVariantRoute values to and from a kotlinx.serialization structure that
 * holds one string element, experimentKey. One shared INSTANCE owns a descriptor that the static
 * block builds once. serialize and deserialize each open and close a structure against that same
 * descriptor. childSerializers supplies the string serializer for element 0.
 */
package unnamed;

import com.dalnolix.geonosis.admin_menu.DebugExperimentVariantRoute;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DebugExperimentVariantRouteSerializer implements GeneratedSerializer {

    public static final DebugExperimentVariantRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    static {
        DebugExperimentVariantRouteSerializer obj = new DebugExperimentVariantRouteSerializer();
        INSTANCE = obj;
        // The descriptor declares exactly one element, so index 0 in the encode and decode paths
        // always means experimentKey; adding a field needs a new element here and matching indices
        // below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.admin_menu.DebugExperimentVariantRoute", obj, 1);
        generatedDescriptor.addElement("experimentKey", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        // i keeps the loop running until the decoder returns -1 for the end of the structure. i2
        // becomes 1 once experimentKey is read; if the key never appears, i2 stays 0 and str
        // reaches the constructor as null.
        int i = 1;
        String str = null;
        int i2 = 0;
        while (i != 0) {
            int x = c.decodeElementIndex(serialDescriptor);
            if (x == -1) {
                i = 0;
            }
            else if (x == 0) {
                i2 = 1;
                str = c.decodeStringElement(serialDescriptor, 0);
            }
            else {
                // Any index other than 0 or -1 is reported, and decoding returns null without
                // reaching endStructure.
                Assertions.reportUnknownIndex(x);
                return null;
            }
        }
        c.endStructure(serialDescriptor);
        return new DebugExperimentVariantRoute(i2, str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DebugExperimentVariantRoute value = (DebugExperimentVariantRoute) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.experimentKey);
        output.endStructure(serialDesc);
    }
}
