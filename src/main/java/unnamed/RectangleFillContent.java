/*
 * Draws a filled rectangle layer from the origin to (shapeData.j, shapeData.k) in the color
 * shapeData.l. draw() works out the paint color and alpha from optional animated overrides, the
 * layer's opacity and the parent alpha, applies any shadow and color filter, then maps the four
 * corners through the parent matrix and fills the resulting path. getBounds reports the same
 * rectangle mapped through the layer's own transform matrix. Value callbacks install constant
 * animations for the color filter or the fill color.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class RectangleFillContent extends AnimationLayer {

  public final RectF rect = new RectF();
  public final FillPaint fillPaint = new FillPaint();
  public final float[] points = new float[8];
  public final Path path = new Path();
  public final y25 shapeData;

  public ConstantKeyframeAnimation colorFilterAnimation;
  public ConstantKeyframeAnimation alphaAnimation;

  public RectangleFillContent(DrawableHost drawableHost, y25 shapeData) {
    super(drawableHost, shapeData);

    this.shapeData = shapeData;
    // Alpha starts at 0 and is set again on every draw.
    fillPaint.setAlpha(0);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(shapeData.l);
  }

  @Override
  public final <T> void addValueCallback(
        T property, SessionHelper<T> callback) {
    super.addValueCallback(property, callback);
    // The wl5.I property installs a color filter animation; the Integer 1 property installs one
    // whose value replaces the paint color in draw.
    if (property == wl5.I) {
      colorFilterAnimation = new ConstantKeyframeAnimation(callback, null);

    } else if (property == Integer.valueOf(1)) {
      alphaAnimation = new ConstantKeyframeAnimation(callback, null);
    }
  }

  @Override
  public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    final y25 shapeData = this.shapeData;
    rect.set(
        0, 0, shapeData.j, shapeData.k);
    // Bounds use the layer's own transformMatrix, while draw maps corners with the parentMatrix
    // passed in.
    transformMatrix.mapRect(rect);
    outBounds.set(rect);
  }

  @Override
  public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowConfig shadowConfig) {
    final y25 shapeData = this.shapeData;
    int alpha = Color.alpha(shapeData.l);
    // A fully transparent base color skips drawing entirely, even when an override color is set.
    if (alpha == 0) {
      return;
    }
    Integer colorTransform = alphaAnimation == null ? null : (Integer) alphaAnimation.getValue();
    if (colorTransform != null) {
      fillPaint.setColor(colorTransform);
    } else {
      fillPaint.setColor(shapeData.l);
    }
    int opacity = transform.opacity == null ? 100 : ((Integer) transform.opacity.getValue()).intValue();
    // Combines base alpha, opacity percent and parent alpha, e.g. base 255, opacity 50 and
    // parentAlpha 255 give 127 (127.5 truncated); the base alpha comes from shapeData.l even when
    // an override color is used.
    int paintAlpha = (int) (alpha / 255f * opacity / 100f * (parentAlpha / 255f) * 255f);
    fillPaint.setAlpha(paintAlpha);

    if (shadowConfig != null) {
      if (Color.alpha(shadowConfig.color) > 0) {
        // The radius is kept above zero because Paint removes the shadow layer when given a radius
        // of 0.
        fillPaint.setShadowLayer(
            Math.max(shadowConfig.radius, Float.MIN_VALUE),
            shadowConfig.dx,
            shadowConfig.dy,
            shadowConfig.color);
      } else {
        fillPaint.clearShadowLayer();
      }
    } else {
      fillPaint.clearShadowLayer();
    }

    if (colorFilterAnimation != null) {
      fillPaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
    }

    // Nothing is drawn when the combined alpha truncates to 0, e.g. when parentAlpha is 0.
    if (paintAlpha <= 0) {
      return;
    }

    // Corners in order around the rectangle, mapped into canvas space by the parent matrix so the
    // path can be drawn without changing the canvas matrix.
    points[0] = 0f;
    points[1] = 0f;

    points[2] = shapeData.j;
    points[3] = 0;

    points[4] = shapeData.j;
    points[5] = shapeData.k;

    points[6] = 0;
    points[7] = shapeData.k;
    parentMatrix.mapPoints(points);

    path.reset();
    path.moveTo(points[0], points[1]);
    path.lineTo(points[2], points[3]);
    path.lineTo(points[4], points[5]);
    path.lineTo(points[6], points[7]);
    path.lineTo(points[0], points[1]);
    path.close();

    canvas.drawPath(path, fillPaint);
  }
}
