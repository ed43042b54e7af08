/*
 * Serializes HeroTransition by hand with kotlinx.serialization, using three required elements.
 * cardBounds and startSessionButtonStatus use the serializers that HeroTransition.childSerializers
 * holds at indexes 0 and 1, and sleepCategory is a plain string. Decoding accepts the elements in
 * whatever order the format yields them and marks each one in a bitmask. It builds the object only
 * once all three have been seen. Encoding always writes them in index order.
 */
package app.exercise.setup

import android.graphics.RectF
import app.parcel.ProStatus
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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object HeroTransitionSerializer : GeneratedSerializer<HeroTransition> {
    /**
     * The element names and their order here fix the indexes 0, 1 and 2 that deserialize,
     * serialize and childSerializers all rely on; reordering one place without the others pairs
     * fields with the wrong serializer.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dalnolix.geonosis.features.home.exercise_setup.HeroTransition", this, 3
    ).apply {
        // false marks each element as non-optional, so an input that leaves one out fails the
        // bitmask check in deserialize.
        addElement("cardBounds", false)
        addElement("startSessionButtonStatus", false)
        addElement("sleepCategory", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val typeSerializers = HeroTransition.childSerializers
        // Position in this array must match the element index in the descriptor: the two
        // HeroTransition serializers at 0 and 1, then String for sleepCategory at 2.
        return arrayOf(typeSerializers[0], typeSerializers[1], String.serializer())
    }

    override fun deserialize(decoder: Decoder): HeroTransition {
        val descriptor = descriptor
        val b = decoder.beginStructure(descriptor)
        val typeSerializers = HeroTransition.childSerializers
        var cardBounds: RectF? = null
        var decoding = true
        // Bitmask of the elements actually read: 1 for cardBounds, 2 for startSessionButtonStatus,
        // 4 for sleepCategory. All three present gives 7; only the first two gives 3. Anything
        // but 7 is reported as the missing fields before the HeroTransition constructor is called.
        var seen = 0
        var startSessionButtonStatus: ProStatus? = null
        var sleepCategory: String? = null
        // Loops until the decoder reports DECODE_DONE; any index other than 0, 1 or 2 throws
        // UnknownFieldException.
        while (decoding) {
            when (val index = b.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The value decoded so far is passed back in, so a format that repeats an
                    // element can build on or replace the earlier value.
                    cardBounds = b.decodeSerializableElement(
                        descriptor, 0, typeSerializers[0] as KSerializer<RectF?>, cardBounds
                    )
                    seen = seen or 1
                }
                1 -> {
                    startSessionButtonStatus = b.decodeSerializableElement(
                        descriptor, 1, typeSerializers[1] as KSerializer<ProStatus?>, startSessionButtonStatus
                    )
                    seen = seen or 2
                }
                2 -> {
                    sleepCategory = b.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the missing-field check, so the structure is closed even when
        // the input turns out to be incomplete.
        b.endStructure(descriptor)
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)
        return HeroTransition(cardBounds!!, startSessionButtonStatus!!, sleepCategory!!)
    }

    override fun serialize(encoder: Encoder, value: HeroTransition) {
        val descriptor = descriptor
        val b = encoder.beginStructure(descriptor)
        val typeSerializers = HeroTransition.childSerializers
        // Elements are written in descriptor order 0, 1, 2, so a format that reads sequentially
        // gets them in the order deserialize expects.
        b.encodeSerializableElement(descriptor, 0, typeSerializers[0] as KSerializer<RectF>, value.cardBounds)
        b.encodeSerializableElement(
            descriptor, 1, typeSerializers[1] as KSerializer<ProStatus>, value.startSessionButtonStatus
        )
        b.encodeStringElement(descriptor, 2, value.sleepCategory)
        b.endStructure(descriptor)
    }
}
