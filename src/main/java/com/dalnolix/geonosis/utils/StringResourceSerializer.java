/*
 * Serializes UIText.StringResource as a structure with two required fields: id at index 0 and args
 * at index 1. The id uses bu4.a, and args uses the serializer held in slot 1 of
 * StringResource.serializers, whose slot 0 is null. deserialize accepts the two fields in either
 * order and sets bit 0 for id and bit 1 for args. The three-argument StringResource constructor
 * then requires both of these bits to be set.
 */
package com.dalnolix.geonosis.utils;

import java.util.List;

import unnamed.ak1;
import unnamed.b44;
import unnamed.bu4;
import unnamed.i15;
import unnamed.l0b;
import unnamed.oc7;
import unnamed.pb2;
import kotlin.Lazy;
import unnamed.so8;
import unnamed.x13;
import unnamed.yj1;

public final class StringResourceSerializer implements b44 {
    public static final StringResourceSerializer INSTANCE;
    private static final so8 descriptor;

    static {
        StringResourceSerializer stringResourceSerializer = new StringResourceSerializer();
        INSTANCE = stringResourceSerializer;
        oc7 generatedDescriptor = new oc7("com.dalnolix.geonosis.utils.UIText.StringResource", stringResourceSerializer, 2);
        generatedDescriptor.k("id", false);
        generatedDescriptor.k("args", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final i15[] childSerializers() {
        // The array order matches the descriptor indexes: id first, then args.
        return new i15[]{bu4.a, (i15) UIText.StringResource.serializers[1].getValue()};
    }

    @Override
    public final so8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(x13 encoder, Object obj) {
        UIText.StringResource stringResource = (UIText.StringResource) obj;
        so8 sequenceNode = descriptor;
        ak1 compositeEncoder = encoder.c(sequenceNode);
        // This call puts the index first and the descriptor last, unlike the call that writes
        // args.
        compositeEncoder.v(0, stringResource.resId, sequenceNode);
        compositeEncoder.o(sequenceNode, 1, (i15) UIText.StringResource.serializers[1].getValue(), stringResource.args);
        compositeEncoder.a(sequenceNode);
    }

    @Override
    public final Object deserialize(pb2 decoder) {
        so8 sequenceNode = descriptor;
        yj1 compositeDecoder = decoder.c(sequenceNode);
        Lazy[] lazyArr = UIText.StringResource.serializers;
        boolean z = true;
        // Field mask. For example, id then args gives 1 | 2 = 3, which passes the constructor
        // check; args alone gives 2, and 3 != (2 & 3), so it fails.
        int i = 0;
        // Holds the decoded resource id; it stays 0 if id never arrives, but the mask check stops
        // construction in that case.
        int i2 = 0;
        List list = null;
        while (z) {
            int k = compositeDecoder.k(sequenceNode);
            if (k != -1) {
                if (k != 0) {
                    if (k == 1) {
                        list = (List) compositeDecoder.r(sequenceNode, 1, (i15) lazyArr[1].getValue(), list);
                        i |= 2;
                    } else {
                        l0b.b(k);
                        return null;
                    }
                } else {
                    i2 = compositeDecoder.s(sequenceNode, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.a(sequenceNode);
        return new UIText.StringResource(i, i2, list);
    }
}
