/*
 * Keeps one shared serializer, obtained at class initialization by passing a SerializerFactory to
 * FlowCombiner.lazy with PUBLICATION thread-safety mode.
 */
package com.dalnolix.geonosis.features.authentication.onboarding;

import unnamed.FlowCombiner;
import unnamed.Serializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.SerializerFactory;

public abstract class OnboardingSerializers {
    public static final Serializer serializer;

    static {
        SerializerFactory serializerFactory = new SerializerFactory((byte) 9);
        serializer = FlowCombiner.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
