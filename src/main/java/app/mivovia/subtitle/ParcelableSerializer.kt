/*
 * Turns a Plan, RectF or Single into a string and back. To encode, it writes the value into an
 * Android Parcel, takes the parcel's raw bytes and Base64-encodes them; decoding reverses each
 * step. One generic class picks the kind from an integer fixed at construction. The three objects
 * at the end fix that integer so they can be named in @Serializable(with = ...) without arguments.
 * Serializing a value whose class differs from the chosen kind fails with a ClassCastException.
 */
package app.mivovia.subtitle

import android.graphics.RectF
import android.os.Parcel
import android.util.Base64
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// type 0 handles Plan, 1 handles RectF, 2 handles Single; values are stored as Base64-encoded parcels
class ParcelableSerializer<T : Any>(
    private val type: Int
) : KSerializer<T> {

    /**
     * Every descriptor is a string primitive, since the encoded form is one Base64 string.
     */
    override val descriptor: SerialDescriptor = when (type) {
        1 -> PrimitiveSerialDescriptor("RectF", PrimitiveKind.STRING)
        2 -> PrimitiveSerialDescriptor("Single", PrimitiveKind.STRING)
        else -> PrimitiveSerialDescriptor("Plan", PrimitiveKind.STRING)
    }

    override fun deserialize(decoder: Decoder): T {
        return when (type) {
            0 -> {
                val planData = Base64.decode(decoder.decodeString(), Base64.DEFAULT)
                val planParcel = Parcel.obtain()
                planParcel.unmarshall(planData, 0, planData.size)
                // unmarshall leaves the read position at the end of the copied bytes. Rewinding to
                // 0 lets createFromParcel start at the first field.
                planParcel.setDataPosition(0)
                val plan = Plan.CREATOR.createFromParcel(planParcel)
                // recycle hands the parcel back to the pool, so it comes only after the object has
                // been read out.
                planParcel.recycle()
                // Unchecked cast: a Plan is returned as T whatever T the caller declared.
                plan!! as T
            }
            1 -> {
                val rectData = Base64.decode(decoder.decodeString(), Base64.DEFAULT)
                val rectParcel = Parcel.obtain()
                rectParcel.unmarshall(rectData, 0, rectData.size)
                rectParcel.setDataPosition(0)
                val rect = RectF.CREATOR.createFromParcel(rectParcel)
                rectParcel.recycle()
                rect!! as T
            }
            else -> {
                val singleData = Base64.decode(decoder.decodeString(), Base64.DEFAULT)
                val singleParcel = Parcel.obtain()
                singleParcel.unmarshall(singleData, 0, singleData.size)
                singleParcel.setDataPosition(0)
                val single = Single.CREATOR.createFromParcel(singleParcel)
                singleParcel.recycle()
                single!! as T
            }
        }
    }

    override fun serialize(encoder: Encoder, value: T) =
        when (type) {
            0 -> {
                val planParcel = Parcel.obtain()
                (value as Plan).writeToParcel(planParcel, 0)
                val planData = planParcel.marshall()
                planParcel.recycle()
                // DEFAULT wraps long output with line breaks, which Base64.decode with DEFAULT in
                // deserialize accepts.
                encoder.encodeString(Base64.encodeToString(planData, Base64.DEFAULT))
            }
            1 -> {
                val rectParcel = Parcel.obtain()
                (value as RectF).writeToParcel(rectParcel, 0)
                val rectData = rectParcel.marshall()
                rectParcel.recycle()
                encoder.encodeString(Base64.encodeToString(rectData, Base64.DEFAULT))
            }
            else -> {
                val singleParcel = Parcel.obtain()
                (value as Single).writeToParcel(singleParcel, 0)
                val singleData = singleParcel.marshall()
                singleParcel.recycle()
                encoder.encodeString(Base64.encodeToString(singleData, Base64.DEFAULT))
            }
        }
}

// The three kinds as the serializers that @Serializable(with = ...) names: a serializer named there
// takes no constructor arguments.
object PlanParcelableSerializer : KSerializer<Plan> by ParcelableSerializer<Plan>(0)

/**
 * Type 1 selects the RectF branch in the descriptor, in deserialize and in serialize.
 */
object RectFParcelableSerializer : KSerializer<RectF> by ParcelableSerializer<RectF>(1)

object SingleParcelableSerializer : KSerializer<Single> by ParcelableSerializer<Single>(2)
