/*
 * Reads and writes FilterModel through kotlinx.serialization as a structure of three required
 * elements: id, readable_name and sections. The two name fields use the string serializer, and
 * sections uses the serializer that FilterModel supplies at index 2. Decoding takes element
 * indexes in whatever order the format presents them, records each one in a bit mask, and fails
 * unless all three were seen. Encoding hands the whole value to FilterModel's own write method,
 * between the start and the end of the structure.
 */
package app.sleep.viewmodel

import com.dalnolix.geonosis.features.home.sleep.FilterModel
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
object FilterModelSerializer : GeneratedSerializer<FilterModel> {
    /**
     * The order of addElement fixes the indexes used below (0 id, 1 readable_name, 2 sections);
     * false marks each element as required.
     */
    val serialDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.features.home.sleep.FilterModel", this, 3).apply {
            addElement("id", false)
            addElement("readable_name", false)
            addElement("sections", false)
        }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val sectionsSerializer = FilterModel.`$childSerializers`[2]
        val serializers = arrayOfNulls<KSerializer<*>>(3)
        // Index 1 and index 0 share one string serializer instance.
        serializers[1] = String.serializer()
        serializers[0] = serializers[1]
        serializers[2] = sectionsSerializer
        return serializers.requireNoNulls()
    }

    public override fun deserialize(decoder: Decoder): FilterModel {
        val desc = serialDescriptor
        val input = decoder.beginStructure(desc)
        val modelSerializers = FilterModel.`$childSerializers`
        // Bit mask of the fields that were read
        var seen = 0
        var id: String? = null
        var readableName: String? = null
        var list: List<Any?>? = null
        var reading = 1
        while (reading != 0) {
            // An index of -1 is the decoder's end-of-structure marker and stops the loop; any
            // index other than 0, 1 or 2 is rejected as an unknown field.
            val index = input.decodeElementIndex(desc)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw UnknownFieldException(index)
                        }
                        // The value read so far is passed as the previous value when sections is
                        // decoded.
                        list = input.decodeSerializableElement(desc, 2, modelSerializers[2], list) as List<Any?>?
                        seen = seen or 4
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
        // endStructure is only reached after the decoder reports -1, so the structure is always
        // closed after every element has been consumed.
        input.endStructure(desc)
        // The seen mask tells which fields were read. All three fields give 1|2|4 = 7; anything
        // less is reported as the missing fields.
        if (seen != 7) throwMissingFieldException(seen, 7, desc)
        // The mask check above throws first, so these !! cannot fail; for example, a missing
        // sections leaves seen at 1|2 = 3, which is reported before this line runs.
        return FilterModel(id!!, readableName!!, list!!)
    }

    public override val descriptor: SerialDescriptor
        get() = serialDescriptor

    public override fun serialize(encoder: Encoder, value: FilterModel) {
        val desc = serialDescriptor
        val output = encoder.beginStructure(desc)
        // This serializer only opens and closes the structure; the model's own method writes the
        // elements.
        FilterModel.`write$Self$balance_1_196_0_959__release`(value, output, desc)
        output.endStructure(desc)
    }

    /**
     * Defers to the interface default.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
