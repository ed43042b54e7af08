/*
 * Serializes SectionsModel as a structure with three required fields, initial_filter_selection,
 * filters and sections, in that index order. Writing hands field output to SectionsModel's own
 * write$Self between beginStructure and endStructure; reading loops over element indexes, stores
 * each field by index and builds the model only once all three have been read.
 */
package app.sleep.viewmodel

import com.dalnolix.geonosis.features.home.sleep.FilterModel
import com.dalnolix.geonosis.features.home.sleep.SectionModel
import com.dalnolix.geonosis.features.home.sleep.SectionsModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
internal object SectionsModelSerializer : GeneratedSerializer<SectionsModel> {
    /**
     * These names are the serial keys of the encoded form, and their index order 0, 1, 2 must
     * match the when branches in deserialize and the array from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.features.home.sleep.SectionsModel", this, 3).apply {
            addElement("initial_filter_selection", false)
            addElement("filters", false)
            addElement("sections", false)
        }

    override fun serialize(encoder: Encoder, value: SectionsModel) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        SectionsModel.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SectionsModel {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Only indexes 1 and 2 of this array are used here, for the two lists; the string at index
        // 0 is read directly.
        val serializers = SectionsModel.`$childSerializers`
        var stringValue: String? = null
        var filters: List<FilterModel>? = null
        var sections: List<SectionModel>? = null
        // Bits 1, 2 and 4 record which fields were read; all three are required.
        var bitMask = 0
        // The loop runs while this is true; index -1, the decoder's signal that no elements
        // remain, sets it false.
        var done = true

        while (done) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> done = false
                0 -> {
                    stringValue = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    // The cast is unchecked and relies on serializers[1] producing a list of
                    // FilterModel.
                    filters = composite.decodeSerializableElement(descriptor, 1, serializers[1], filters) as List<FilterModel>?
                    bitMask = bitMask or 2
                }

                2 -> {
                    sections = composite.decodeSerializableElement(descriptor, 2, serializers[2], sections) as List<SectionModel>?
                    bitMask = bitMask or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // A field absent from the input leaves its bit unset and is reported as missing.
        if (bitMask != 7) throwMissingFieldException(bitMask, 7, descriptor)
        // Reaching here means every bit was set, so each variable was assigned; input lacking
        // initial_filter_selection gives mask 2 or 4 = 6 and throws above instead.
        return SectionsModel(stringValue!!, filters!!, sections!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SectionsModel.`$childSerializers`
        // Must follow descriptor index order: the string serializer first, then the filters and
        // sections list serializers.
        return arrayOf(StringSerializer, serializers[1], serializers[2])
    }

    /**
     * SectionsModel takes no type parameters, so there are none to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
