/*
 * Painter that reports an unspecified intrinsic size and draws nothing.
 */
package app.exercise.setup;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import painting.Painter;

public final class ZeroSizeSpec extends Painter {
  @Override
  public final long getIntrinsicSize() {
    // Size.Unspecified: both dimensions packed as NaN
    return 9205357640488583168L;
  }

  @Override
  public final void onDraw(DrawScope drawScope) {
  }
}
