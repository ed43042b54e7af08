/*
 * Encodes and decodes PlanWrapper as a fixed structure of 14 named elements, all of them required.
 * The descriptor fixes names and positions, and childSerializers supplies the serializer for each
 * position. serialize and deserialize index elements by the same numbers, so all three must change
 * together. Decoding accepts elements in any order, marks each one as seen in a bitmask, and
 * rejects the structure unless every bit is set.
 */
package app.session2

import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.exercise.setup.SubCategorySerializer
import app.parcel.ProStatus
import app.mivovia.subtitle.UIText

@OptIn(InternalSerializationApi::class)
object PlanWrapperSerializer : GeneratedSerializer<PlanWrapper> {
    /**
     * The serial name and element names are part of the encoded form, so renaming or reordering
     * them stops earlier encoded data from decoding. Each element is added with optional set to
     * false, which matches the all-bits check in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dalnolix.geonosis.helpers.ExerciseWrapper.PlanWrapper", this, 14).apply {
            addElement("plan", false)
            addElement("planId", false)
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
            addElement("progress", false)
            addElement("tags", false)
        }

    /**
     * Positions must line up with the descriptor. plan, the two descriptions, availability and
     * tags come from PlanWrapper's own child serializers, subCategory uses SubCategorySerializer,
     * and the rest are primitives. serialize and deserialize use the same mapping.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val ch_ = PlanWrapper.`$childSerializers`
        return arrayOf(
            ch_[0],
            StringSerializer,
            StringSerializer,
            ch_[3],
            ch_[4],
            SubCategorySerializer,
            IntSerializer,
            IntSerializer,
            ch_[8],
            BooleanSerializer,
            BooleanSerializer,
            IntSerializer,
            FloatSerializer,
            ch_[13]
        )
    }

    /**
     * Reads elements in the order the format reports them, which need not be descriptor order.
     * Primitives start at 0, 0f or false, but the mask guarantees each one was actually read
     * before construction.
     */
    override fun deserialize(decoder: Decoder): PlanWrapper {
        val d_ = descriptor
        val dec = decoder.beginStructure(d_)
        val ch_ = PlanWrapper.`$childSerializers`
        var plan: Plan? = null
        var planId: String? = null
        var name: String? = null
        var featuredDescription: UIText? = null
        var longDescription: UIText? = null
        var subCategory: SubCategory? = null
        var contentCardRes = 0
        var darkContentCardRes = 0
        var availability: ProStatus? = null
        var isFavorited = false
        var isNew = false
        var selectedDurationMinutes = 0
        var progress = 0f
        var tags: List<String>? = null
        // Bit i is set when element i is read: plan sets 1 and tags sets 8192, so all 14 together
        // give 2^14 - 1 = 16383. If only tags is missing, the mask is 8191, and
        // throwMissingFieldException reports tags.
        var `$bm_` = 0
        // Acts as a loop flag and stays non-zero until the decoder signals the end of the
        // structure.
        var idx =1
        while(idx !=0) {
            // -1 is the decoder's end signal, and any index outside 0..13 raises
            // UnknownFieldException. A repeated index is decoded again and its bit set again, so
            // for primitives the later occurrence wins.
            when (val i_ = dec.decodeElementIndex(d_)) {
                -1 -> idx = 0
                0 -> {
                    plan = dec.decodeSerializableElement(
                        d_,
                        0,
                        ch_[0],
                        plan
                    ) as Plan?
                    `$bm_` = `$bm_` or 1
                }

                1 -> {
                    planId = dec.decodeStringElement(d_, 1)
                    `$bm_` = `$bm_` or 2
                }

                2 -> {
                    name = dec.decodeStringElement(d_, 2)
                    `$bm_` = `$bm_` or 4
                }

                3 -> {
                    featuredDescription = dec.decodeSerializableElement(
                        d_,
                        3,
                        ch_[3],
                        featuredDescription
                    ) as UIText?
                    `$bm_` = `$bm_` or 8
                }

                4 -> {
                    longDescription = dec.decodeSerializableElement(
                        d_,
                        4,
                        ch_[4],
                        longDescription
                    ) as UIText?
                    `$bm_` = `$bm_` or 16
                }

                // Uses SubCategorySerializer directly, matching position 5 in childSerializers; no
                // cast is needed because its type is fixed.
                5 ->  {

                    subCategory = dec.decodeSerializableElement(
                        d_,
                        5,
                        SubCategorySerializer,
                        subCategory
                    )

                    `$bm_` = `$bm_` or 32
                }

                6 -> {
                    contentCardRes = dec.decodeIntElement(d_, 6)
                    `$bm_` = `$bm_` or 64
                }

                7 -> {
                    darkContentCardRes = dec.decodeIntElement(
                        d_,
                        7
                    )
                    `$bm_` = `$bm_` or 128
                }

                8 -> {
                    availability = dec.decodeSerializableElement(
                        d_,
                        8,
                        ch_[8],
                        availability
                    ) as ProStatus?
                    `$bm_` = `$bm_` or 256
                }

                9 -> {
                    isFavorited =
                        dec.decodeBooleanElement(d_, 9)
                    `$bm_` = `$bm_` or 512
                }

                10 -> {
                    isNew = dec.decodeBooleanElement(d_, 10)
                    `$bm_` = `$bm_` or 1024
                }

                11 -> {
                    selectedDurationMinutes =
                        dec.decodeIntElement(d_, 11)
                    // Read as a plain Int, with no range check or unit conversion here.
                    `$bm_` = `$bm_` or 2048
                }

                12 -> {
                    // Read as a Float with no range check, so any value the input holds is
                    // accepted.
                    progress = dec.decodeFloatElement(d_, 12)
                    `$bm_` = `$bm_` or 4096
                }

                13 -> {
                    // For a repeated tags element, the earlier list is passed as previousValue, so
                    // the child serializer can merge into it instead of starting afresh.
                    tags = dec.decodeSerializableElement(
                        d_,
                        13,
                        ch_[13],
                        tags
                    ) as List<String>?
                    `$bm_` = `$bm_` or 8192
                }

                else -> throw UnknownFieldException(i_)
            }
        }
        // The structure is closed before the mask check, so a missing-field error is raised only
        // after this object's input has been fully consumed.
        dec.endStructure(d_)
        // Every element is required: a bitmask short of 16383 names the missing ones.
        if (`$bm_` != 16383) throwMissingFieldException(`$bm_`, 16383, d_)
        // The !! calls rely on the mask, which proves each reference field was assigned. They
        // would still throw if a child serializer returned null for its element.
        return PlanWrapper(
            plan = plan!!,
            planId = planId!!,
            name = name!!,
            featuredDescription = featuredDescription!!,
            longDescription = longDescription!!,
            subCategory = subCategory!!,
            contentCardRes = contentCardRes,
            darkContentCardRes = darkContentCardRes,
            availability = availability!!,
            isFavorited = isFavorited,
            isNew = isNew,
            selectedDurationMinutes = selectedDurationMinutes,
            progress = progress,
            tags = tags!!,

            )
    }

    /**
     * Writes all 14 elements in descriptor order with none skipped, so the output carries every
     * element that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: PlanWrapper) {
        val d_ = descriptor
        val output = encoder.beginStructure(d_)
        val ch_ = PlanWrapper.`$childSerializers`
        val plan = value.plan
        output.encodeSerializableElement(
            d_,
            0,
            ch_[0],
            plan
        )

        val planId = value.planId
        output.encodeStringElement(d_, 1, planId)
        val name = value.name
        output.encodeStringElement(d_, 2, name)
        val featuredDescription = value.featuredDescription
        output.encodeSerializableElement(
            d_,
            3,
            ch_[3],
            featuredDescription
        )
        val longDescription = value.longDescription
        output.encodeSerializableElement(
            d_,
            4,
            ch_[4],
           longDescription
        )
        val subCategory = value.subCategory
        output.encodeSerializableElement(
            d_,
            5,
            SubCategorySerializer,
            subCategory
        )
        val contentCardRes = value.contentCardRes
        output.encodeIntElement(d_, 6, contentCardRes)
        val darkContentCardRes = value.darkContentCardRes
        output.encodeIntElement(d_, 7, darkContentCardRes)
        val availability = value.availability
        output.encodeSerializableElement(
            d_,
            8,
            ch_[8],
            availability
        )
        val isFavorited = value.isFavorited
        output.encodeBooleanElement(d_, 9, isFavorited)
        val isNew = value.isNew
        output.encodeBooleanElement(d_, 10, isNew)
        val selectedDurationMinutes = value.selectedDurationMinutes
        output.encodeIntElement(d_, 11, selectedDurationMinutes)
        val progress = value.progress
        output.encodeFloatElement(d_, 12, progress)
        val tags = value.tags
        output.encodeSerializableElement(
            d_,
            13,
            ch_[13],
            tags
        )
        output.endStructure(d_)
    }

    /**
     * No serializers for type parameters are supplied, so the returned array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf(
        )
    }
}
