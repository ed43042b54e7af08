/*
 * Sealed, parcelable base for welcome card data, which serializes polymorphically through a lazily
 * built sealed serializer.
 */
package onboarding2;

import android.os.Parcelable;

import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

// Its serializer is the sealed one built below, not a generated one.
public abstract class OnboardingParcelable implements Parcelable {
    public static final OnboardingCompanion Companion = new OnboardingCompanion();
    /**
     * Under PUBLICATION mode, concurrent first reads may each run the builder, but every caller
     * gets the single value that is stored. A GameWelcomeCard encodes as the object named game,
     * and a NativeWelcomeCard goes through NativeDataSerializer.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new SealedClassSerializer(
            "com.dalnolix.geonosis.features.authentication.onboarding.WelcomeCardData", Reflection.getOrCreateKotlinClass(OnboardingParcelable.class),
            new KClass[]{Reflection.getOrCreateKotlinClass(GameWelcomeCard.class), Reflection.getOrCreateKotlinClass(NativeWelcomeCard.class)},
            new KSerializer[]{new ObjectSerializer("game", GameWelcomeCard.INSTANCE, new java.lang.annotation.Annotation[0]), NativeDataSerializer.INSTANCE}));
}
