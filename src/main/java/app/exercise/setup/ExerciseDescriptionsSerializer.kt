/*
 * Reads and writes ExcerciseDescriptions as a three-element structure: featured_description
 * (nullable string), sub_category (through SubCategorySerializer) and long_description (string).
 * deserialize asks the decoder for element indices until it reports the end. It stores each value
 * and sets a bit per field, then requires all three bits. serialize hands field writing to a
 * write$Self function on the class. The descriptor, childSerializers and the index branches must
 * keep the same element order, since indices 0 to 2 refer to it.
 */
package app.exercise.setup

import com.dalnolix.geonosis.features.home.exercise_setup.ExcerciseDescriptions
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object ExerciseDescriptionsSerializer : GeneratedSerializer<ExcerciseDescriptions> {
    /**
     * Elements are added in index order, and the names are the keys expected in the input; false
     * marks none as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.features.home.exercise_setup.ExcerciseDescriptions", this, 3).apply { addElement("featured_description", false); addElement("sub_category", false); addElement("long_description", false) }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // Array positions match descriptor indices: 0 nullable string, 1 sub-category, 2 string.
        return arrayOf<KSerializer<*>>(stringSerializer.nullable, SubCategorySerializer, stringSerializer)
    }

    public override fun deserialize(decoder: Decoder): ExcerciseDescriptions {
        val descriptor: SerialDescriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // bit mask of the fields that were read
        var i = 0
        var featuredDescription: String? = null
        var subCategory: SubCategory? = null
        var longDescription: String? = null

        while (reading) {
            // The decoder returns -1 once the structure has no more elements; keys can arrive in
            // any order.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // If a key appears twice, the later value is stored and the bit is simply set
                    // again.
                    featuredDescription = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), featuredDescription) as String?
                    i = i or 1
                }

                1 -> {
                    subCategory = input.decodeSerializableElement(descriptor, 1, SubCategorySerializer, subCategory) as SubCategory?
                    i = i or 2
                }

                2 -> {
                    longDescription = input.decodeStringElement(descriptor, 2)
                    i = i or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called after the end index and before the presence check.
        input.endStructure(descriptor)
        // The mask records the fields that were present. All three give 1 | 2 | 4 = 7; without
        // featured_description it is 6, and anything but 7 is reported as the missing fields.
        if (i != 7) throwMissingFieldException(i, 7, descriptor)
        // A mask of 7 means both non-null fields were assigned, so the !! only restores their
        // non-null types.
        return ExcerciseDescriptions(featuredDescription, subCategory!!, longDescription!!)
    }

    public override fun serialize(encoder: Encoder, `value`: ExcerciseDescriptions) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        with(value) { 
            // Field encoding is delegated to the class's own write function, which gets the
            // already-open output and the same descriptor.
            ExcerciseDescriptions.`write$Self$balance_1_196_0_959__release`(this, output, desc) 
        }
        output.endStructure(desc)
    }

    /**
     * The type has no type parameters, so there are no parameter serializers.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
