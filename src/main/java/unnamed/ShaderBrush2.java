/*
 * Abstract brush that builds a Shader for a given size through createShader and caches it together
 * with that size, rebuilding only when the size changes. applyBrush then puts a fixed color, the
 * cached shader and the alpha on the paint, writing each one only if it differs from what the
 * paint already holds.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush2 extends BrushBase {
    public ActionDispatcher4 cachedShader;
    /**
     * Starts at the same value that is restored when an unspecified size clears the cache, so the
     * first real size always counts as a change.
     */
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyBrush(float alpha, long size, Paint2 paint2) {
        ActionDispatcher4 actionDispatcher4 = this.cachedShader;
        Shader shader = null;
        // Rebuilds when there is no cache or the size differs. An unspecified size drops the cache
        // instead, which leads to the paint's shader being set to null below. The holder object is
        // reused and only its target shader is replaced.
        if (actionDispatcher4 == null || !Size5.sizesEqual(this.cachedSize, size)) {
            if (Size5.isUnspecified(size)) {
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
                actionDispatcher4 = null;
            } else {
                actionDispatcher4 = this.cachedShader;
                if (actionDispatcher4 == null) {
                    actionDispatcher4 = new ActionDispatcher4((byte) 15);
                    this.cachedShader = actionDispatcher4;
                }
                actionDispatcher4.target = createShader(size);
                this.cachedShader = actionDispatcher4;
                this.cachedSize = size;
            }
        }
        if (!ColorEquality.isEqual(paint2.getColor(), -72057594037927936L)) {
            paint2.setColor(-72057594037927936L);
        }
        if (!SystemHolder.areEqual((Shader) paint2.shader, actionDispatcher4 != null ? (Shader) actionDispatcher4.target : null)) {
            paint2.setShader(actionDispatcher4 != null ? (Shader) actionDispatcher4.target : shader);
        }
        // Compares against the paint's current alpha scaled from 0 to 255 into 0 to 1, so for
        // example a paint at 255 skips setAlphaValue when alpha is 1.0.
        if (((Paint) paint2.nativePaint).getAlpha() / 255.0F == alpha) {
            return;
        }
        paint2.setAlphaValue(alpha);
    }
}
