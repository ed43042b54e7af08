/*
 * Builds the polymorphic serializer for the sealed ExerciseSetupNavData type, pairing each of its
 * three subclasses with its generated serializer so kotlinx.serialization can encode or decode
 * whichever case a value holds. INSTANCE is the shared entry point, and each call to serializer
 * builds a fresh SealedClassSerializer.
 */
package com.dalnolix.geonosis.features.home.exercise_setup;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SealedClassSerializer;

public final class ExerciseSetupNavDataCompanion {
    public static final ExerciseSetupNavDataCompanion INSTANCE = new ExerciseSetupNavDataCompanion();

    public final KSerializer serializer() {
        KClass classReference = Reflection.getOrCreateKotlinClass(ExerciseSetupNavData.class);
        KClass[] kClasses = {Reflection.getOrCreateKotlinClass(ExerciseSetupNavData.OfPlan.class), Reflection.getOrCreateKotlinClass(ExerciseSetupNavData.OfSingle.class), Reflection.getOrCreateKotlinClass(ExerciseSetupNavData.RecommendedItem.class)};
        // Must line up position by position with kClasses (OfPlan, OfSingle, RecommendedItem); a
        // reordering here would pair a subclass with the wrong serializer.
        KSerializer[] serializers = {OfPlanSerializer.INSTANCE, OfSingleSerializer.INSTANCE, RecommendedItemSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData", classReference, kClasses, serializers, annotations);
    }
}
