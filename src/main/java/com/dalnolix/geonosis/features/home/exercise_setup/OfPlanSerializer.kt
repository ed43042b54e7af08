/*
 * Reads and writes ExerciseSetupNavData.OfPlan with kotlinx.serialization as a structure of five
 * elements. The descriptor fixes each element's name, index and optional flag. deserialize takes
 * elements in whatever order the decoder gives them and checks that the required ones arrived.
 * serialize leaves the field writing to the class's own writer. childSerializers and deserialize
 * both take the transitionType serializer from the class's $childSerializers, so encoding and
 * decoding use the same one.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.session2.PlanWrapper
import app.session2.PlanWrapperSerializer
import app.exercise.setup.ExerciseSetupArgs

@OptIn(InternalSerializationApi::class)
object OfPlanSerializer : GeneratedSerializer<ExerciseSetupNavData.OfPlan> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData.OfPlan",
            this,
            5
        ).apply {
            // Indices follow call order, so plan is 0 and source is 4; the branches of
            // deserialize's when depend on this order. A true second argument marks the element
            // optional.
            addElement("plan", false)
            addElement("forceDarkTheme", true)
            addElement("autoStart", false)
            addElement("transitionType", false)
            addElement("source", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val transitionTypeSerializer = ExerciseSetupNavData.OfPlan.`$childSerializers`[3]
        // The position of each serializer in this array must equal its element's descriptor index.
        return arrayOf<KSerializer<*>>(
            PlanWrapperSerializer,
            Boolean.serializer(),
            Boolean.serializer(),
            transitionTypeSerializer,
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): ExerciseSetupNavData.OfPlan {
        val serialDescriptor = descriptor
        val input = decoder.beginStructure(serialDescriptor)
        val childSerializers = ExerciseSetupNavData.OfPlan.`$childSerializers`
        // Bitmask of decoded elements, one bit per index. For example, plan plus source gives 1 or
        // 0x10 = 0x11. plan, autoStart and transitionType have no default, so bits 1, 4 and 8
        // (13) must all be set; the others fall back to the class's defaults.
        var seen = 0
        // If forceDarkTheme is absent it stays false. The nullable fields are checked or given
        // defaults after the loop.
        var forceDarkTheme = false
        var autoStart = false
        var plan: PlanWrapper? = null
        var transitionType: ExerciseSetupArgs? = null
        var source: String? = null
        var reading = true
        while (reading) {
            // Ends on DECODE_DONE, so input order does not matter; any index outside 0 to 4 throws
            // UnknownFieldException, and a repeated element replaces the earlier value.
            when (val index = input.decodeElementIndex(serialDescriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The current plan, null on the first read, is passed to the decoder as the
                    // previous value.
                    plan = input.decodeSerializableElement(serialDescriptor, 0, PlanWrapperSerializer, plan)
                    seen = seen or 1
                }
                1 -> {
                    forceDarkTheme = input.decodeBooleanElement(serialDescriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    autoStart = input.decodeBooleanElement(serialDescriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    @Suppress("UNCHECKED_CAST")
                    transitionType = input.decodeSerializableElement(
                        serialDescriptor,
                        3,
                        childSerializers[3] as KSerializer<ExerciseSetupArgs>,
                        transitionType
                    )
                    seen = seen or 8
                }
                4 -> {
                    source = input.decodeStringElement(serialDescriptor, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDescriptor)
        // Example: if only plan and transitionType arrive, seen is 9; 9 and 13 gives 9, not 13, so
        // the missing autoStart is reported and no object is built.
        if (seen and 13 != 13) throwMissingFieldException(seen, 13, serialDescriptor)
        // The !! operators hold because the mask check passed; an absent source takes the
        // empty-string default.
        return ExerciseSetupNavData.OfPlan(plan!!, forceDarkTheme, autoStart, transitionType!!, source ?: "")
    }

    override fun serialize(
        encoder: Encoder,
        value: ExerciseSetupNavData.OfPlan
    ) {
        val serialDescriptor = descriptor
        val output = encoder.beginStructure(serialDescriptor)
        // The class's writer emits the elements inside the structure opened above, and
        // endStructure must follow it.
        ExerciseSetupNavData.OfPlan.`write$Self$balance_1_196_0_959__release`(value, output, serialDescriptor)
        output.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
