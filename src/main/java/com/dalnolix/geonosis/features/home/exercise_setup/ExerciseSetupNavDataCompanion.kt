/*
 * Builds the polymorphic serializer for the sealed ExerciseSetupNavData, which ties each of its
 * three subclasses to that subclass's own serializer object.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
object ExerciseSetupNavDataCompanion {

    fun serializer(): KSerializer<ExerciseSetupNavData> {
        val baseClass = ExerciseSetupNavData::class
        val subclasses = arrayOf<KClass<out ExerciseSetupNavData>>(
            ExerciseSetupNavData.OfPlan::class,
            ExerciseSetupNavData.OfSingle::class,
            ExerciseSetupNavData.RecommendedItem::class,
        )
        // Must line up index by index with subclasses. A subclass is picked by the serial name in
        // its serializer's descriptor, for example the OfPlan name for OfPlanSerializer.
        val subclassSerializers = arrayOf<KSerializer<out ExerciseSetupNavData>>(
            OfPlanSerializer,
            OfSingleSerializer,
            RecommendedItemSerializer,
        )
        // No class annotations are attached to the sealed class serializer.
        return SealedClassSerializer(
            "com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData",
            baseClass,
            subclasses,
            subclassSerializers,
        )
    }
}
