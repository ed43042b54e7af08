/*
 * Immutable value holding the GL view's four safe-area insets and its pixel width and height, with
 * value equality over all six fields.
 */
package app.pelbevik;

import hashing.HashCombiner;

import hashing.HashUtils;

public final class GlViewMetrics {
    public final float safeInsetBottom;
    public final float safeInsetLeft;
    public final float safeInsetRight;
    public final float safeInsetTop;
    public final int width;
    public final int height;

    public GlViewMetrics(float safeInsetTop, float safeInsetLeft, float safeInsetRight, float safeInsetBottom, int width, int height) {
        this.safeInsetTop = safeInsetTop;
        this.safeInsetLeft = safeInsetLeft;
        this.safeInsetRight = safeInsetRight;
        this.safeInsetBottom = safeInsetBottom;
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlViewMetrics)) {
            return false;
        }
        GlViewMetrics other = (GlViewMetrics) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike the
        // == operator.
        if (Float.compare(this.safeInsetTop, other.safeInsetTop) == 0 && Float.compare(this.safeInsetLeft, other.safeInsetLeft) == 0 && Float.compare(this.safeInsetRight, other.safeInsetRight) == 0 && Float.compare(this.safeInsetBottom, other.safeInsetBottom) == 0 && this.width == other.width && this.height == other.height) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines top, left, right and bottom, then width, each step with multiplier 31, and
        // finally adds height's hash. It uses the same six fields as equals.
        return Integer.hashCode(this.height) + HashUtils.mixInt(this.width, HashCombiner.mixFloat(HashCombiner.mixFloat(HashCombiner.mixFloat(Float.hashCode(this.safeInsetTop) * 31, this.safeInsetLeft, 31), this.safeInsetRight, 31), this.safeInsetBottom, 31), 31);
    }

    public String toString() {
        // The printed label is spelled GLViewMetrics, with a capital L.
        return "GLViewMetrics(safeInsetTop=" + this.safeInsetTop + ", safeInsetLeft=" + this.safeInsetLeft + ", safeInsetRight=" + this.safeInsetRight + ", safeInsetBottom=" + this.safeInsetBottom + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
