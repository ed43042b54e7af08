/*
 * Bridges image bitmaps and draw scopes to platform Canvas objects. toCanvasHolder wraps a new
 * Canvas that draws into the converted bitmap, and unwrapCanvas reads it back, which requires the
 * scope to be an AndroidCanvasHolder.
 */
package unnamed;

import android.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class CanvasKt {

  public static final Canvas sharedCanvas = new Canvas();

  public static final AndroidCanvasHolder toCanvasHolder(ImageBitmapHolder image) {
    AndroidCanvasHolder canvasKt = new AndroidCanvasHolder();
    canvasKt.canvas = new Canvas(BitmapConverter.toBitmap(image));
    return canvasKt;
  }

  public static final Canvas unwrapCanvas(DrawScope drawScope) {
    return ((AndroidCanvasHolder) drawScope).canvas;
  }
}
