/*
 * Encodes and decodes NativeWelcomeCard as a structure with one required element, data, whose
 * contents are delegated to NativeWelcomeCardDataSerializer. deserialize reads element indices
 * until the decoder reports done, so the element may appear in any position the format allows. A
 * missing data element raises MissingFieldException, and any index other than 0 raises
 * SerializationException.
 */
package onboarding2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

object NativeDataSerializer : KSerializer<NativeWelcomeCard> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("native") {
        element("data", NativeWelcomeCardDataSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): NativeWelcomeCard {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)

        var index: Int
        var seen1 = 0
        var data: NativeWelcomeCardData? = null

        do {
            index = composite.decodeElementIndex(desc)
            if (index == CompositeDecoder.DECODE_DONE) break
            when (index) {
                0 -> {
                    // The previous value is passed so a repeated data element is merged with or
                    // replaces the earlier one, as the decoder decides.
                    data = composite.decodeSerializableElement(
                        desc, 0,
                        NativeWelcomeCardDataSerializer, data
                    )
                    seen1 = seen1 or 1
                }

                else -> throw SerializationException("An unknown field for index $index")
            }
        } while (true)
        composite.endStructure(desc)
        // endStructure runs before the missing-field check, so the structure is closed even when
        // data is absent.
        return NativeWelcomeCard(data ?: throw MissingFieldException("data", desc.serialName))
    }

    override fun serialize(encoder: Encoder, value: NativeWelcomeCard) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Index 0 must match the only element declared in descriptor.
        composite.encodeSerializableElement(desc, 0, NativeWelcomeCardDataSerializer, value.data)
        composite.endStructure(desc)
    }
}
