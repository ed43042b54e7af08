/*
 * Serializes UIText.DynamicText as a structure with one required string field, text, at index 0,
 * whose child serializer is lf9.a. serialize writes the string and then closes the structure.
 * deserialize reads field indexes until it gets -1 and keeps the last text value it saw. It also
 * sets a bit mask and hands both to the DynamicText constructor, which checks that the field was
 * present.
 */
package com.dalnolix.geonosis.utils;

import unnamed.ak1;
import unnamed.b44;
import unnamed.i15;
import unnamed.l0b;
import unnamed.lf9;
import unnamed.oc7;
import unnamed.pb2;
import unnamed.so8;
import unnamed.x13;
import unnamed.yj1;

public final class DynamicTextSerializer implements b44 {
    public static final DynamicTextSerializer INSTANCE;
    private static final so8 descriptor;

    static {
        DynamicTextSerializer dynamicTextSerializer = new DynamicTextSerializer();
        INSTANCE = dynamicTextSerializer;
        oc7 generatedDescriptor = new oc7("com.dalnolix.geonosis.utils.UIText.DynamicText", dynamicTextSerializer, 1);
        generatedDescriptor.k("text", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final i15[] childSerializers() {
        return new i15[]{lf9.a};
    }

    @Override
    public final so8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(x13 encoder, Object obj) {
        UIText.DynamicText dynamicText = (UIText.DynamicText) obj;
        so8 sequenceNode = descriptor;
        ak1 compositeEncoder = encoder.c(sequenceNode);
        compositeEncoder.y(sequenceNode, 0, dynamicText.text);
        compositeEncoder.a(sequenceNode);
    }

    @Override
    public final Object deserialize(pb2 decoder) {
        so8 sequenceNode = descriptor;
        yj1 compositeDecoder = decoder.c(sequenceNode);
        boolean z = true;
        // Bit 0 is set once text has been read; without it, the DynamicText(int, String)
        // constructor passes the mask to d37.F.
        int i = 0;
        // Stays null if text never arrives; the mask check then stops construction before the
        // field is assigned.
        String str = null;
        while (z) {
            int k = compositeDecoder.k(sequenceNode);
            if (k != -1) {
                if (k == 0) {
                    str = compositeDecoder.n(sequenceNode, 0);
                    i = 1;
                } else {
                    // Any index other than -1 or 0 is passed to l0b.b.
                    l0b.b(k);
                    return null;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.a(sequenceNode);
        return new UIText.DynamicText(i, str);
    }
}
