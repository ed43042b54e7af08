/*
 * Wraps an Android Drawable as a SizedDrawable. It reads width and height through DrawableMetrics,
 * draws straight onto the given canvas and never reports itself as animated.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableImage implements SizedDrawable {
   public final Drawable drawable;

   public DrawableImage(Drawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public final int getWidth() {
      return DrawableMetrics.width(this.drawable);
   }

   @Override
   public final void draw(Canvas canvas) {
      this.drawable.draw(canvas);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof DrawableImage && Intrinsics.areEqual(this.drawable, ((DrawableImage) other).drawable)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int getHeight() {
      return DrawableMetrics.height(this.drawable);
   }

   @Override
   public final long getSize() {
      Drawable source = this.drawable;
      // The size is 4 * height * width; for example, 100 x 50 gives 20000. A negative product, as
      // when a dimension is negative, becomes 0.
      long size = (long) DrawableMetrics.height(source) << 2;
      size = (long) DrawableMetrics.width(source) * size;
      if (size < 0L) {
         size = 0L;
      }

      return size;
   }

   @Override
   public final boolean isAnimated() {
      return false;
   }

   @Override
   public final int hashCode() {
      // 1237 is Boolean.hashCode(false), which matches the fixed shareable=false shown in
      // toString.
      return this.drawable.hashCode() * 31 + 1237;
   }

   @Override
   public final String toString() {
      return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
   }
}
