/*
 * Mutable pair of horizontal and vertical scale factors, defaulting to 1 by 1; toString gives
 * forms such as 2.0x0.5.
 */
package keyframes;

public final class ScaleXY {
  public float scaleX;
  public float scaleY;

  public ScaleXY() {
    this(1f, 1f);
  }

  public ScaleXY(final float scaleX, final float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override
  public final String toString() {
    return scaleX + "x" + scaleY;
  }
}
