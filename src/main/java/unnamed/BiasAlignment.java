/*
 * Offsets a child within a parent by two biases: -1 places it at the start or top, 0 centers it
 * and 1 at the end or bottom, with the horizontal bias mirrored for right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * An Alignment that aligns children within a layout by offsetting them
 * by a fraction of the free space, given by a horizontal and a vertical bias.
 */
public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long interpolate(long childSize, long parentSize, LayoutDirection layoutDirection) {
        // Sizes pack width in the upper 32 bits and height in the lower 32; the mask takes the
        // height.
        int parentHeight = (int) (parentSize & 0xFFFFFFFFL);
        int childHeight = (int) (childSize & 0xFFFFFFFFL);
        float halfFreeHeight = (float) (parentHeight - childHeight) / 2.0f;

        // Adding 1 maps a bias of -1..1 to a factor of 0..2 on half the free space; negating in
        // right-to-left swaps start and end. Example: parent width 100, child 40, bias 0.5 gives
        // 1.5 * 30 = 45.
        float center = (LayoutDirection.Ltr == layoutDirection ? horizontalBias : -1.0f * horizontalBias) + 1.0f;
        float x = center * ((float) ((int) (parentSize >> 32) - (int) (childSize >> 32)) / 2.0f);
        float y = (verticalBias + 1.0f) * halfFreeHeight;

        // Rounds each offset and repacks x high and y low; masking y stops a negative y from
        // sign-extending over x.
        return ((long) Math.round(x) << 32) | ((long) Math.round(y) & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BiasAlignment)) {
            return false;
        } else {
            BiasAlignment likeOther = (BiasAlignment) other;
            if (Float.compare(this.horizontalBias, likeOther.horizontalBias) != 0) {
                return false;
            } else {
                return Float.compare(this.verticalBias, likeOther.verticalBias) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.horizontalBias);
        result = result * 31 + Float.hashCode(this.verticalBias);
        return result;
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
