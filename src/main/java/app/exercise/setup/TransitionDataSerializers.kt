/*
 * Builds a polymorphic serializer for TransitionData that picks one of four subclass serializers
 * by the concrete type. Each call to serializer() creates a new SealedClassSerializer instance.
 */
package app.exercise.setup

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
object TransitionDataSerializers {

    fun serializer(): KSerializer<TransitionData> =
        SealedClassSerializer(
            "com.dalnolix.geonosis.features.home.exercise_setup.TransitionData",
            TransitionData::class,
            arrayOf(
                FallbackTransition::class,
                HeroTransition::class,
                LegacySmallCardTransition::class,
                SmallCardTransition::class
            ),
            arrayOf(
                FallbackTransition.serializer(),
                HeroTransition.serializer(),
                LegacySmallCardTransition.serializer(),
                SmallCardTransition.serializer()
            )
        )
}
