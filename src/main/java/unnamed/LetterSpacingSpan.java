/*
 * Sets a paint's letter spacing from a fixed pixel amount, recomputed on both the draw and the
 * measure path so that layout and rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

/**
 * Applies a letter spacing given in pixels, converted to ems of the paint's scaled text size.
 */
public final class LetterSpacingSpan extends MetricAffectingSpan {
  public final float letterSpacing;

  public LetterSpacingSpan(float letterSpacing) {
    this.letterSpacing = letterSpacing;
  }

  @Override
  public void updateDrawState(@NonNull TextPaint drawPaint) {
    // Example: 2 px with text size 20 and scale 1 gives 0.1; a size of zero skips the update
    // rather than divide by zero.
    float size = drawPaint.getTextSize() * drawPaint.getTextScaleX();
    if (size == 0f) return;
    drawPaint.setLetterSpacing(letterSpacing / size);
  }

  @Override
  public void updateMeasureState(@NonNull TextPaint measurePaint) {
    float size = measurePaint.getTextSize() * measurePaint.getTextScaleX();
    if (size == 0f) return;
    measurePaint.setLetterSpacing(letterSpacing / size);
  }
}
