/*
 * Serializes UIText.DynamicText as a structure with one element that holds its text string.
 * deserialize loops over element indices until DECODE_DONE and sets bit 0 of a mask once text is
 * read. It throws on any index other than 0, and it raises a missing-field error when the
 * structure ends without text.
 */
package app.mivovia.subtitle

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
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
object DynamicTextSerializer : GeneratedSerializer<UIText.DynamicText> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.utils.UIText.DynamicText", this, 1).apply {
            // Not optional, so an input such as {} fails in deserialize instead of falling back to
            // a default.
            addElement("text", false)
        }

    /**
     * Index 0 here must describe the same field as the "text" element added to the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: UIText.DynamicText) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.text)
        }
    }

    override fun deserialize(decoder: Decoder): UIText.DynamicText {
        var text: String? = null
        // bit 0 is set once "text" has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // A repeated text element overwrites the earlier value, so the last one
                        // read wins.
                        text = decodeStringElement(descriptor, 0)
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
        // text is non-null here, because the mask check passes only after element 0 was read.
        return UIText.DynamicText(text!!)
    }
}
