/*
 * Draws a gradient shadow strip along a straight edge running from (startX, startY) to the line's
 * point. draw makes a strip as long as the edge, moves it into place with the reused render matrix
 * and fills it with the ShadowRender's edge colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientEdgeShadow extends EdgeShadow {

    public final PathLine line;

    public final float startX;

    public final float startY;

    public GradientEdgeShadow(PathLine line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    /**
     * atan of the slope gives the edge angle in degrees, within -90 to 90; for example, an edge
     * from (0,0) to (1,1) gives 45. A vertical edge divides by zero and gives plus or minus 90.
     */
    public final float getAngle() {
        PathLine line = this.line;
        return (float) Math.toDegrees(Math.atan((line.y - this.startY) / (line.x - this.startX)));
    }

    @Override
    public final void draw(Matrix matrix, ShadowRender shadowRender, int i, Canvas canvas) {
        PathLine line = this.line;
        float fHypot = (float) Math.hypot(line.y - this.startY, line.x - this.startX);
        RectF rectF = new RectF(0.0f, 0.0f, fHypot, 0.0f);
        // The matrix is reset to the incoming one, then translated to the start point and rotated,
        // so the strip can be drawn along the x axis.
        Matrix matrix2 = this.renderMatrix;
        matrix2.set(matrix);
        matrix2.preTranslate(this.startX, this.startY);
        matrix2.preRotate(getAngle());
        // The strip spans i units on one side of the edge: bottom grows to i, then the offset
        // moves it to -i through 0.
        rectF.bottom += (float) i;
        rectF.offset(0.0f, -i);
        int endColor = shadowRender.endColor;
        int[] colors = ShadowRender.EDGE_COLORS;
        // The shared static EDGE_COLORS array is overwritten on each draw, so the gradient runs
        // from the end color at the outer side to the start color at the edge.
        colors[0] = endColor;
        colors[1] = shadowRender.middleColor;
        colors[2] = shadowRender.startColor;
        Paint paint = (Paint) shadowRender.edgePaint;
        float left = rectF.left;
        paint.setShader(new LinearGradient(left, rectF.top, left, rectF.bottom, colors, ShadowRender.EDGE_POSITIONS, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }
}
