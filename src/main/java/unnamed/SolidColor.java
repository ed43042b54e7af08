/*
 * Brush that paints with one packed color, scaling the color's alpha by the requested opacity and
 * clearing any shader left on the paint.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColor extends Brush {
   public final long color;

   public SolidColor(long color) {
      this.color = color;
   }

   @Override
   public final void applyTo(float alpha, long size, Paint2 paint) {
      // The paint's own alpha is reset to 1 so opacity comes only from the color's alpha.
      paint.setAlpha(1.0F);
      long color = this.color;
      if (alpha != 1.0F) {
         // For opacity 0.5 and a color alpha of 0.8, the color is rewritten with alpha 0.4;
         // opacity exactly 1 leaves it untouched.
         color = PackedColor.withAlpha(color, PackedColor.getAlpha(color) * alpha);
      }

      paint.setColor(color);
      // Clearing the shader makes the paint draw the solid color instead of an earlier gradient or
      // bitmap.
      if ((Shader) paint.shader != null) {
         paint.setShader(null);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SolidColor) {
            SolidColor that = (SolidColor) other;
            // Colors are compared through ColorValues.areEqual, while the hash uses the raw long
            // value.
            if (ColorValues.areEqual(this.color, that.color)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      return StringConcat.concat("SolidColor(value=", PackedColor.toDebugString(this.color), ")");
   }
}
