/*
 * Single-method contract for anything able to report its bounds as a RectF.
 */
package app.exercise.setup;

import android.graphics.RectF;

public interface BoundsProvider {
  RectF getBounds();
}
