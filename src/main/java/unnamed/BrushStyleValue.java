/*
 * Foreground style that paints with a brush at a given alpha. It exposes the brush and the alpha,
 * and reports no solid colour of its own.
 */
package unnamed;

public final class BrushStyleValue implements ForegroundStyle {
   public final BrushImpl value;
   public final float alpha;

   public BrushStyleValue(BrushImpl value, float alpha) {
      this.value = value;
      this.alpha = alpha;
   }

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public final BrushSource getBrush() {
      return this.value;
   }

   @Override
   public final long getColor() {
      // Because a brush is the paint source, the colour is a constant built from all-zero
      // components in ColorSpaceTable.UNSPECIFIED.
      return RippleColorHelper.color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceTable.UNSPECIFIED);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof BrushStyleValue) {
         BrushStyleValue style = (BrushStyleValue) other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode below.
         if (this.value.equals(style.value) && Float.compare(this.alpha, style.alpha) == 0) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.alpha) + this.value.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
   }
}
