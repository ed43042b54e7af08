/*
 * CornerMeasure decorator that adds a fixed offset to an inner measure and clamps the sum at zero;
 * equality and hashing use both inner and offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements CornerMeasure {
   public final CornerMeasure inner;
   public final float offset;

   public OffsetShape(float offset, CornerMeasure inner) {
      // Nested OffsetShapes collapse into one: OffsetShape(2, OffsetShape(3, base)) keeps base as
      // inner with offset 5.
      while (inner instanceof OffsetShape) {
         offset += ((OffsetShape)inner).offset;
         inner = ((OffsetShape)inner).inner;
      }

      this.inner = inner;
      this.offset = offset;
   }

   @Override
   public final float measure(RectF bounds) {
      // Example: an inner measure of 4 with offset -6 gives max(0, -2) = 0.
      return Math.max(0.0F, this.inner.measure(bounds) + this.offset);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof OffsetShape)) {
         return false;
      } else {
         OffsetShape that = (OffsetShape)o;
         return this.inner.equals(that.inner) && this.offset == that.offset;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.inner, this.offset});
   }
}
