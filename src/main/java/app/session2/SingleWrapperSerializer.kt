/*
 * Encodes and decodes SingleWrapper as a 13-element structure for kotlinx.serialization. The
 * descriptor fixes each element's name and index, childSerializers supplies a serializer per
 * index, and serialize and deserialize both walk those same indices. Decoding records each element
 * it sees as one bit in a flags mask and rejects the input unless all 13 bits are set. The element
 * order here, the constructor argument order and the SingleWrapper property order must stay
 * aligned.
 */
package app.session2

import app.exercise.setup.SubCategorySerializer
import app.parcel.SessionButtonStatus
import app.mivovia.subtitle.UIText
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object SingleWrapperSerializer : GeneratedSerializer<SingleWrapper> {
    /**
     * Takes the serializers for indices 0, 3, 4, 8 and 12 from SingleWrapper.childSerializers()
     * and fills the rest with primitive and SubCategory serializers; the array position must equal
     * the descriptor index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s0 = SingleWrapper.childSerializers()
        val s1 = s0[3]
        val s2 = s0[4]
        val s3 = s0[8]
        val s4 = s0[12]

        return arrayOf<KSerializer<*>>(s0[0], StringSerializer, StringSerializer, s1, s2,
            SubCategorySerializer, IntSerializer, IntSerializer, s3, BooleanSerializer,
            BooleanSerializer, IntSerializer, s4)
    }

    /**
     * The element names become the keys that encoders write and decoders match, so renaming one
     * changes the encoded form; every element is marked non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.dalnolix.geonosis.helpers.ExerciseWrapper.SingleWrapper", this, 13
        ).apply {
            addElement("single", false)
            addElement("singleId", false)
            addElement("name", false)
            addElement("featuredDescription", false)
            addElement("longDescription", false)
            addElement("subCategory", false)
            addElement("contentCardRes", false)
            addElement("darkContentCardRes", false)
            addElement("availability", false)
            addElement("isFavorited", false)
            addElement("isNew", false)
            addElement("selectedDurationMinutes", false)
            addElement("tags", false)
        }

    /**
     * SingleWrapper has no generic type parameters, so there are no parameter serializers to
     * report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * Reads elements in whatever order the decoder reports them, storing each in a local and
     * setting bit 1 shl index in flags.
     */
    override fun deserialize(decoder: Decoder): SingleWrapper = decoder.beginStructure(descriptor).run {
        val s = SingleWrapper.childSerializers()
        var flags = 0
        var cursor: Single? = null
        var channelCookie: String? = null
        var name: String? = null
        var symbolDictClassName: UIText? = null
        var namespaceImplClassName: UIText? = null
        var classDefinitionImplName: SubCategory? = null
        var staticsClassImplName = 0
        var callCitation = 0
        var luhanBasic: SessionButtonStatus? = null
        var duListener = false
        var serialImpl = false
        var classImplName = 0
        var errorMessage: List<String>? = null

        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The previous value is passed in so that a repeated element can be merged by the
                // decoder instead of simply replacing the earlier one.
                0 -> { cursor = decodeSerializableElement(descriptor, 0, s[0], cursor); flags = flags or 1 }
                1 -> { channelCookie = decodeStringElement(descriptor, 1); flags = flags or 2 }
                2 -> { name = decodeStringElement(descriptor, 2); flags = flags or 4 }
                3 -> { symbolDictClassName = decodeSerializableElement(descriptor, 3, s[3], symbolDictClassName); flags = flags or 8 }
                4 -> { namespaceImplClassName = decodeSerializableElement(descriptor, 4, s[4], namespaceImplClassName); flags = flags or 16 }
                5 -> { classDefinitionImplName = decodeSerializableElement(descriptor, 5, SubCategorySerializer, classDefinitionImplName); flags = flags or 32 }
                6 -> { staticsClassImplName = decodeIntElement(descriptor, 6); flags = flags or 64 }
                7 -> { callCitation = decodeIntElement(descriptor, 7); flags = flags or 128 }
                8 -> { luhanBasic = decodeSerializableElement(descriptor, 8, s[8], luhanBasic); flags = flags or 256 }
                // Index 9 (isFavorited) lands in serialImpl and index 10 (isNew) in duListener;
                // the constructor call below passes serialImpl first, which keeps the positions
                // matched.
                9 -> { serialImpl = decodeBooleanElement(descriptor, 9); flags = flags or 512 }
                10 -> { duListener = decodeBooleanElement(descriptor, 10); flags = flags or 1024 }
                11 -> { classImplName = decodeIntElement(descriptor, 11); flags = flags or 2048 }
                12 -> { errorMessage = decodeSerializableElement(descriptor, 12, s[12], errorMessage); flags = flags or 4096 }
                else -> throw UnknownFieldException(i)
            }
        }
        // After endStructure, flags must equal 8191, meaning bits 0 through 12 are all set; if
        // tags never arrived, flags would be 4095 and the missing-field exception reports which
        // one is absent.
        endStructure(descriptor)
        // every one of the 13 fields is required
        if (flags != 8191) throwMissingFieldException(flags, 8191, descriptor)
        // Passing the flags check means every nullable local was assigned, and the !! assertions
        // rely on that.
        return@run SingleWrapper(cursor!!, channelCookie!!, name!!, symbolDictClassName!!, namespaceImplClassName!!,
            classDefinitionImplName!!, staticsClassImplName, callCitation, luhanBasic!!, serialImpl, duListener, classImplName, errorMessage!!)
    }

    /**
     * Writes all 13 elements in index order with the same serializers that deserialize uses, so
     * the output carries every field the decoder demands.
     */
    override fun serialize(encoder: Encoder, value: SingleWrapper) = encoder.beginStructure(descriptor).run {
        val s = SingleWrapper.childSerializers()

        encodeSerializableElement(descriptor, 0, s[0], value.single)
        encodeStringElement(descriptor, 1, value.singleId)
        encodeStringElement(descriptor, 2, value.name)
        encodeSerializableElement(descriptor, 3, s[3], value.featuredDescription)
        encodeSerializableElement(descriptor, 4, s[4], value.longDescription)
        encodeSerializableElement(descriptor, 5, SubCategorySerializer, value.subCategory)
        encodeIntElement(descriptor, 6, value.contentCardRes)
        encodeIntElement(descriptor, 7, value.darkContentCardRes)
        encodeSerializableElement(descriptor, 8, s[8], value.availability)
        encodeBooleanElement(descriptor, 9, value.isFavorited)
        encodeBooleanElement(descriptor, 10, value.isNew)
        encodeIntElement(descriptor, 11, value.selectedDurationMinutes)
        encodeSerializableElement(descriptor, 12, s[12], value.tags)
        endStructure(descriptor)
    }
}
