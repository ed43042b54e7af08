/*
 * Contract for a drawable with a width, a height, a size value, drawing onto a canvas and an
 * animation flag.
 */
package unnamed;

import android.graphics.Canvas;

public interface SizedDrawable {
   int getWidth();

   int getHeight();

   long getSize();

   void draw(Canvas canvas);

   boolean isAnimated();
}
