/*
 * An immutable rectangle held as four float edges, with a y axis that grows downward because top
 * must be below bottom. It offers point tests, overlap and intersection, translation, and a text
 * form. Centers, sizes, corners and offsets travel as one long that packs two floats.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class FloatRect
{
    /**
     * Every edge is 0, so isEmpty is true for this rectangle.
     */
    public static final FloatRect ZERO;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    
    static {
        ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    }
    
    public FloatRect(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    /**
     * Bit 0 of n3 keeps the receiver's left, otherwise n becomes the left. Right is always n2, and
     * top and bottom are always kept; for example, copy(r, 5, 9, 1) gives (r.left, r.top, 9,
     * r.bottom).
     */
    public static FloatRect copy(final FloatRect floatRect, final float n, final float n2, final int n3) {
        float left;
        if ((n3 & 0x1) != 0x0) {
            left = floatRect.left;
        }
        else {
            left = n;
        }
        return new FloatRect(left, floatRect.top, n2, floatRect.bottom);
    }
    
    // points and sizes are packed into a long: x in the high 32 bits, y in the low 32 bits
    public final boolean containsPoint(final long n) {
        final float intBitsToFloat = Float.intBitsToFloat((int)(n >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
        // Left and top edges are inclusive and right and bottom are exclusive, so a point on the
        // right edge is outside. Any NaN coordinate fails every comparison and yields false.
        return intBitsToFloat >= this.left & intBitsToFloat < this.right & intBitsToFloat2 >= this.top & intBitsToFloat2 < this.bottom;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatRect)) {
            return false;
        }
        final FloatRect floatRect = (FloatRect)o;
        // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, which keeps
        // equals consistent with the Float.hashCode values used in hashCode.
        return Float.compare(this.left, floatRect.left) == 0 && Float.compare(this.top, floatRect.top) == 0 && Float.compare(this.right, floatRect.right) == 0 && Float.compare(this.bottom, floatRect.bottom) == 0;
    }
    
    public final long getCenter() {
        // Each midpoint is half the extent plus the near edge, so left 2 and right 10 give 4 + 2 =
        // 6. Masking the low word stops a negative y from sign-extending into the x bits.
        return (long)Float.floatToRawIntBits((this.right - this.left) / 2.0f + this.left) << 32 | (Float.floatToRawIntBits((this.bottom - this.top) / 2.0f + this.top) & 0xFFFFFFFFL);
    }
    
    public final long getCenterXBottom() {
        return (long)Float.floatToRawIntBits((this.right - this.left) / 2.0f + this.left) << 32 | (0xFFFFFFFFL & Float.floatToRawIntBits(this.bottom));
    }
    
    public final float getMinDimension() {
        // abs keeps the result non-negative even when an edge pair is inverted.
        return Math.min(Math.abs(this.right - this.left), Math.abs(this.bottom - this.top));
    }
    
    public final long getSize() {
        final float n = this.right - this.left;
        final float n2 = this.bottom - this.top;
        // The size is not clamped, so an inverted rectangle yields negative width or height.
        return (long)Float.floatToRawIntBits(n) << 32 | (Float.floatToRawIntBits(n2) & 0xFFFFFFFFL);
    }
    
    public final long getTopLeft() {
        return (long)Float.floatToRawIntBits(this.left) << 32 | (0xFFFFFFFFL & Float.floatToRawIntBits(this.top));
    }
    
    public final FloatRect intersect(final FloatRect floatRect) {
        // When the rectangles do not meet, the result is inverted; for example, spans [0,10] and
        // [20,30] give left 20 and right 10. Check isEmpty before using it.
        return new FloatRect(Math.max(this.left, floatRect.left), Math.max(this.top, floatRect.top), Math.min(this.right, floatRect.right), Math.min(this.bottom, floatRect.bottom));
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashFunctions.hashFloat(HashFunctions.hashFloat(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
    }
    
    public final boolean isEmpty() {
        // A zero or negative width or height counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }
    
    public final boolean overlaps(final FloatRect floatRect) {
        // The comparisons are strict, so rectangles that only share an edge do not overlap.
        return this.left < floatRect.right & floatRect.left < this.right & this.top < floatRect.bottom & floatRect.top < this.bottom;
    }
    
    public final FloatRect translate(final float n, final float n2) {
        return new FloatRect(this.left + n, this.top + n2, this.right + n, this.bottom + n2);
    }
    
    public final FloatRect translateByPacked(final long n) {
        // The high 32 bits hold the x offset and the low 32 bits hold the y offset, each stored as
        // float bits.
        final int n2 = (int)(n >> 32);
        final float left = this.left;
        final int n3 = (int)(n & 0xFFFFFFFFL);
        return new FloatRect(Float.intBitsToFloat(n2) + left, this.top + Float.intBitsToFloat(n3), this.right + Float.intBitsToFloat(n2), this.bottom + Float.intBitsToFloat(n3));
    }
    
    @Override
    public final String toString() {
        // Each edge is printed with one decimal place.
        final String formatFloat = GeometryUtilsKt.toStringAsFixed(this.left, 1);
        final String formatFloat2 = GeometryUtilsKt.toStringAsFixed(this.top, 1);
        final String formatFloat3 = GeometryUtilsKt.toStringAsFixed(this.right, 1);
        return HashFunctions.finishBuilder(HashFunctions.startBuilder("Rect.fromLTRB(", formatFloat, ", ", formatFloat2, ", "), formatFloat3, ", ", GeometryUtilsKt.toStringAsFixed(this.bottom, 1), ")");
    }
}
