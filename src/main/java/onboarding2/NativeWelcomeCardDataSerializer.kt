/*
 * Reads and writes a NativeWelcomeCardData as a structure of six string elements. A name's
 * position in names is also its element index in the descriptor, its slot in deserialize's values
 * array and its constructor argument position. Decoding accepts the elements in whatever order the
 * input gives them, then fails if any is absent, so every field is required.
 */
package onboarding2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for NativeWelcomeCardData: six required strings under their serial names, in the
 * order of the constructor.
 */
object NativeWelcomeCardDataSerializer : KSerializer<NativeWelcomeCardData> {
    @JvmField
    val instance: NativeWelcomeCardDataSerializer = this

    /**
     * Reordering this array shifts the element indices, so the constructor call and the fields
     * array below must follow the same order.
     */
    private val names = arrayOf("image", "title", "subtitle", "login_button_text", "start_button_text", "intro_variant")

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardData") {
            for (name in names) element<String>(name)
        }

    override fun deserialize(decoder: Decoder): NativeWelcomeCardData {
        val values = arrayOfNulls<String>(names.size)
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index !in names.indices) throw SerializationException("An unknown field for index $index")
            // A repeated key overwrites the earlier value, so the last one wins.
            values[index] = composite.decodeStringElement(descriptor, index)
        }
        composite.endStructure(descriptor)
        // If only image and title arrived, missing holds the other four names, and the exception
        // reports all of them at once.
        val missing = names.filterIndexed { i, _ -> values[i] == null }
        if (missing.isNotEmpty()) throw MissingFieldException(missing, descriptor.serialName)
        return NativeWelcomeCardData(values[0]!!, values[1]!!, values[2]!!, values[3]!!, values[4]!!, values[5]!!)
    }

    override fun serialize(encoder: Encoder, value: NativeWelcomeCardData) {
        val composite = encoder.beginStructure(descriptor)
        val fields = arrayOf(value.image, value.title, value.subtitle, value.loginButtonText, value.startButtonText, value.introVariant)
        fields.forEachIndexed { i, field -> composite.encodeStringElement(descriptor, i, field) }
        composite.endStructure(descriptor)
    }
}
