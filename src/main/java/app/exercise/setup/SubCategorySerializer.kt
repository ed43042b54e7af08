/*
 * Reads and writes SubCategory as a two-field structure: a required string fallback and a nullable
 * string sleep_tab. deserialize loops over element indices in whatever order the decoder yields
 * them and tracks seen fields in a bitmask. It builds the object only once both fields are
 * present. serialize hands field writing to SubCategory's own write$Self.
 */
package app.exercise.setup

import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SubCategorySerializer : GeneratedSerializer<SubCategory> {
    /**
     * The false flags mark neither element as optional, which is why a missing sleep_tab is an
     * error instead of defaulting to null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.features.home.exercise_setup.SubCategory", this, 2).apply {
        addElement("fallback", false)
        addElement("sleep_tab", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Positions match element indices: 0 is a plain String, 1 is a nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): SubCategory {
        val self = this
        val local: CompositeDecoder = decoder.beginStructure(self.descriptor)
        var progress: Boolean
        // Bit value 1 records fallback and bit value 2 records sleep_tab.
        var seen = 0
        var fallback: String? = null
        var sleepTab: String? = null
        progress = true
        while (progress) {
            val i = local.decodeElementIndex(self.descriptor)
            when {
                i == CompositeDecoder.DECODE_DONE -> progress = false
                else -> when {
                    i == 0 -> {
                        fallback = local.decodeStringElement(self.descriptor, 0)
                        seen = seen or 1
                    }
                    i == 1 -> {
                        sleepTab = local.decodeNullableSerializableElement(self.descriptor, 1, String.serializer(), sleepTab)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        local.endStructure(self.descriptor)
        // Both elements are required, even though sleep_tab may hold null.
        if (seen and 3 != 3) throwMissingFieldException(seen, 3, self.descriptor)
        return SubCategory(
            fallback = fallback!!,
            sleepTab = sleepTab
        )
    }

    override fun serialize(encoder: Encoder, value: SubCategory) {
        val self = this
        val local: CompositeEncoder = encoder.beginStructure(self.descriptor)
        SubCategory.`write$Self`(value, local, self.descriptor)
        local.endStructure(self.descriptor)
    }
}
