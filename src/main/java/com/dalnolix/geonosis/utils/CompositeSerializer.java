/*
 * Serializes UIText.Composite as a structure with one required field, parts, at index 0. The list
 * serializer for that field comes from slot 0 of UIText.Composite.serializers and is obtained
 * through getValue. serialize writes parts and then closes the structure. deserialize reads field
 * indexes until it gets -1, records in a bit mask which fields it has read, and passes that mask
 * to the Composite constructor that checks it.
 */
package com.dalnolix.geonosis.utils;

import java.util.List;

import unnamed.ak1;
import unnamed.b44;
import unnamed.i15;
import unnamed.l0b;
import unnamed.oc7;
import unnamed.pb2;
import kotlin.Lazy;
import unnamed.so8;
import unnamed.x13;
import unnamed.yj1;

public final class CompositeSerializer implements b44 {
    public static final CompositeSerializer INSTANCE;
    private static final so8 descriptor;

    static {
        CompositeSerializer compositeSerializer = new CompositeSerializer();
        INSTANCE = compositeSerializer;
        // The descriptor names the Composite type and declares one element. serialize and
        // deserialize share it, and Composite's mask constructor passes it to d37.F.
        oc7 generatedDescriptor = new oc7("com.dalnolix.geonosis.utils.UIText.Composite", compositeSerializer, 1);
        generatedDescriptor.k("parts", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final i15[] childSerializers() {
        return new i15[]{(i15) UIText.Composite.serializers[0].getValue()};
    }

    @Override
    public final so8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(x13 encoder, Object obj) {
        UIText.Composite composite = (UIText.Composite) obj;
        so8 sequenceNode = descriptor;
        ak1 compositeEncoder = encoder.c(sequenceNode);
        compositeEncoder.o(sequenceNode, 0, (i15) UIText.Composite.serializers[0].getValue(), composite.parts);
        compositeEncoder.a(sequenceNode);
    }

    @Override
    public final Object deserialize(pb2 decoder) {
        so8 sequenceNode = descriptor;
        yj1 compositeDecoder = decoder.c(sequenceNode);
        Lazy[] lazyArr = UIText.Composite.serializers;
        // Set to 1 once parts has been read; Composite(int, List) requires bit 0 of this mask.
        int i = 0;
        boolean z = true;
        List list = null;
        while (z) {
            int k = compositeDecoder.k(sequenceNode);
            if (k != -1) {
                if (k == 0) {
                    list = (List) compositeDecoder.r(sequenceNode, 0, (i15) lazyArr[0].getValue(), list);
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
        return new UIText.Composite(i, list);
    }
}
