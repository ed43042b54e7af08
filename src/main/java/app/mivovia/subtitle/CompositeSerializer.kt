/*
 * Serializes Composite as a structure with one element, element 0, which holds the list of UIText
 * parts. deserialize reads element indices until DECODE_DONE and records in bit 0 of a mask that
 * parts arrived. It throws on any other index, and it also throws when the structure ends without
 * parts.
 */
package app.mivovia.subtitle

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CompositeSerializer : GeneratedSerializer<Composite> {
    /**
     * serialize, deserialize and childSerializers all use this one list serializer for element 0.
     */
    private val partsSerializer = ListSerializer(UIText.serializer())

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(partsSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: Composite) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, partsSerializer, value.parts)
        }
    }

    override fun deserialize(decoder: Decoder): Composite {
        var parts: List<UIText>? = null
        // bit 0 is set once "parts" has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        val oldValue = parts
                        // Passing the earlier value lets the list serializer merge into it if
                        // index 0 comes again.
                        parts = decodeSerializableElement(descriptor, 0, partsSerializer, oldValue)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        if (seen and 1 != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The !! cannot fail here, because the mask check above passes only after element 0 was
        // read.
        return Composite(parts!!)
    }

    /**
     * Formats record this serial name as the type's identity, for example as a polymorphic type
     * tag. Changing it stops data encoded under the old name from decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.utils.UIText.Composite", this, 1).apply {
            // false makes parts required, which is why deserialize reports a missing field when it
            // is absent.
            addElement("parts", false)
        }
}
