/*
 * Maps values between two equal-length sp and dp tables through AppSettings.interpolate, one
 * direction per method, and compares, hashes and prints by array contents rather than identity.
 */
package app.fontscale

import app.settings.AppSettings

/**
 * Converts between sp and dp by interpolating over two lookup tables of equal length.
 */
class FontScaleConverter(val fromSpValues: FloatArray, val toDpValues: FloatArray) :
    FontScaleConversion {
    init {
        // Rejects mismatched or empty tables, since each sp entry pairs with the dp entry at the
        // same index.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    /**
     * Passes the dp table as the lookup keys and the sp table as results, the reverse of
     * convertSpToDp.
     */
    override fun convertDpToSp(f: Float) = AppSettings.interpolate(f, toDpValues, fromSpValues)

    override fun convertSpToDp(f: Float) = AppSettings.interpolate(f, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        val i = fromSpValues.contentHashCode() * 31
        return toDpValues.contentHashCode() + i
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
    }
}
