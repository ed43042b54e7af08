/*
 * Reads and writes SectionModel through kotlinx.serialization as a structure of four required
 * elements: id, readable_name, section_type and items. The two name fields use the string
 * serializer, while section_type and items use the serializers SectionModel supplies at indexes 2
 * and 3. Decoding accepts elements in any order the format gives, sets one bit per element read,
 * and throws unless all four bits are set. Encoding wraps the model's own write method in the
 * start and end of the structure.
 */
package app.sleep.viewmodel

import com.dalnolix.geonosis.features.home.sleep.SectionModel
import com.dalnolix.geonosis.features.home.sleep.SectionType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SectionModelSerializer : GeneratedSerializer<SectionModel> {
    /**
     * Indexes follow the order of addElement: 0 id, 1 readable_name, 2 section_type, 3 items;
     * false makes every element required.
     */
    val serialDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.features.home.sleep.SectionModel", this, 4).apply {
            addElement("id", false)
            addElement("readable_name", false)
            addElement("section_type", false)
            addElement("items", false)
        }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val modelSerializers = SectionModel.`$childSerializers`
        val typeSerializer = modelSerializers[2]
        val itemsSerializer = modelSerializers[3]
        val serializers = arrayOfNulls<KSerializer<*>>(4)
        serializers[1] = String.serializer()
        // Index 0 reuses the string serializer created for index 1.
        serializers[0] = serializers[1]
        serializers[2] = typeSerializer
        serializers[3] = itemsSerializer
        return serializers.requireNoNulls()
    }

    public override fun deserialize(decoder: Decoder): SectionModel {
        val desc = serialDescriptor
        val input = decoder.beginStructure(desc)
        val modelSerializers = SectionModel.`$childSerializers`
        // Bit mask of the fields that were read
        var seen = 0
        var id: String? = null
        var readableName: String? = null
        var type: SectionType? = null
        var list: List<Any?>? = null
        var reading = 1
        while (reading != 0) {
            // The decoder returns -1 when the structure ends, which stops the loop; indexes other
            // than 0 to 3 are rejected as unknown fields.
            val index = input.decodeElementIndex(desc)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw UnknownFieldException(index)
                            }
                            list = input.decodeSerializableElement(desc, 3, modelSerializers[3], list) as List<Any?>?
                            seen = seen or 8
                        } else {
                            // The type is decoded with the serializer SectionModel provides for
                            // index 2, and the earlier value, if any, is passed as the previous
                            // value.
                            type = input.decodeSerializableElement(desc, 2, modelSerializers[2], type) as SectionType?
                            seen = seen or 4
                        }
                    } else {
                        readableName = input.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                } else {
                    id = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
            } else {
                reading = 0
            }
        }
        // Closing happens only after -1 has been returned, so no element is left unread.
        input.endStructure(desc)
        // The seen mask tells which fields were read. All four give 1|2|4|8 = 15; anything less is
        // reported as the missing fields.
        if (seen != 15) throwMissingFieldException(seen, 15, desc)
        // The !! here are guarded by the mask check above; for example, an input lacking
        // section_type leaves seen at 1|2|8 = 11 and throws there.
        return SectionModel(id!!, readableName!!, type!!, list!!)
    }

    public override val descriptor: SerialDescriptor
        get() = serialDescriptor

    public override fun serialize(encoder: Encoder, value: SectionModel) {
        val desc = serialDescriptor
        val output = encoder.beginStructure(desc)
        // The model's own method writes the four elements; this serializer only brackets the
        // structure.
        SectionModel.`write$Self$balance_1_196_0_959__release`(value, output, desc)
        output.endStructure(desc)
    }

    /**
     * Defers to the interface default.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
