/*
 * Reads and writes LongDescriptionData as a structure of two required map elements, plans and
 * singles. Both deserialize and childSerializers take the element serializers from the class's
 * shared $childSerializers array, so decoding and the declared children use the same serializer.
 * deserialize loops over decoder-reported indices, records each field in a bit mask and rejects
 * input missing either key. serialize delegates field writing to the class.
 */
package app.exercise.setup

import com.dalnolix.geonosis.features.home.exercise_setup.LongDescriptionData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object LongDescriptionDataSerializer : GeneratedSerializer<LongDescriptionData> {
    /**
     * Index 0 is plans and index 1 is singles; neither is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.features.home.exercise_setup.LongDescriptionData", this, 2).apply { addElement("plans", false); addElement("singles", false) }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Position 0 is used for plans and position 1 for singles, matching the descriptor
        // indices.
        val childSerializers = LongDescriptionData.`$childSerializers`
        return arrayOf<KSerializer<*>>(childSerializers[0], childSerializers[1])
    }

    public override fun deserialize(decoder: Decoder): LongDescriptionData {
        val descriptor: SerialDescriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val childSerializers = LongDescriptionData.`$childSerializers`
        var reading = true
        // bit mask of the fields that were read
        var i = 0
        var plans: Map<*, *>? = null
        var singles: Map<*, *>? = null

        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The shared array is untyped, so the decoded value is cast back to a map; its
                    // key and value types come from that serializer.
                    plans = input.decodeSerializableElement(descriptor, 0, childSerializers[0], plans) as Map<*, *>?
                    i = i or 1
                }

                1 -> {
                    // A repeated singles key is decoded again and stored, and the bit is set once
                    // more.
                    singles = input.decodeSerializableElement(descriptor, 1, childSerializers[1], singles) as Map<*, *>?
                    i = i or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask tells which fields were read. With both read it is 1 or 2 = 3; with only plans
        // it is 1, and anything but 3 is reported as the missing fields.
        if (i != 3) throwMissingFieldException(i, 3, descriptor)
        // A mask of 3 means both maps were assigned, so the !! cannot fail here.
        return LongDescriptionData(plans!!, singles!!)
    }

    public override fun serialize(encoder: Encoder, `value`: LongDescriptionData) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        with(value) { 
            // Encoding of both maps is delegated to the class's own write function with the open
            // output.
            LongDescriptionData.`write$Self$balance_1_196_0_959__release`(this, output, desc) 
        }
        output.endStructure(desc)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
