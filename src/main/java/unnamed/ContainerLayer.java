/*
 * Layer that draws its content through one cr1 group built from the layer model, optionally
 * passing through an mw2 built from the inherited p.x. Bounds, drawing and key-path lookups are
 * delegated to that group. c() sends callbacks for a few reference keys to parts of the mw2. k()
 * prefers this layer's own p.w and falls back to the composition's.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends yi0 {
    /**
     * Consulted by k() only when the inherited p.w is null.
     */
    public final uk1 composition;
    public final cr1 shapeLayer;
    /**
     * Stays null when p.x is null at construction; every method that uses it checks for null
     * first.
     */
    public mw2 transform;

    public ContainerLayer(rl5 drawable, y25 layerModel, uk1 composition, al5 lottieComposition) {
        super(drawable, layerModel);
        this.composition = composition;
        // The group model gets the fixed name "__container" plus layerModel.a, and b is called on
        // the new group with two empty lists straight after construction.
        qw8 containerGroup = new qw8(layerModel.a, "__container", false);
        cr1 contentGroup = new cr1(drawable, this, containerGroup, lottieComposition);
        this.shapeLayer = contentGroup;
        List emptyList = Collections.EMPTY_LIST;
        contentGroup.b(emptyList, emptyList);
        bd1 dropShadow = p.x;
        if (dropShadow != null) {
            this.transform = new mw2(this, this, dropShadow);
        }
    }

    /**
     * Keys are compared by reference, not equals. The boxed 5 is the cached Integer from
     * autoboxing, so it matches only another autoboxed 5. Routing: 5 goes to transform.c.j, E to
     * transform.c(callback), F to e.j, G to f.j, H to g.j. With a null transform, or an unmatched
     * key, nothing happens beyond the super call.
     */
    @Override
    public final void c(ColorFilter colorFilter, s36 callback) {
        super.c(colorFilter, callback);
        PointF point = wl5.a;
        Integer dropShadowColor = 5;
        mw2 currentTransform = this.transform;
        if ((Object) colorFilter == dropShadowColor && currentTransform != null) {
            currentTransform.c.j(callback);
            return;
        }
        if ((Object) colorFilter != wl5.E || currentTransform == null) {
            if ((Object) colorFilter != wl5.F || currentTransform == null) {
                if ((Object) colorFilter == wl5.G && currentTransform != null) {
                    currentTransform.f.j(callback);
                    return;
                } else {
                    if ((Object) colorFilter == wl5.H && currentTransform != null) {
                        currentTransform.g.j(callback);
                        return;
                    }
                    return;
                }
            }
            currentTransform.e.j(callback);
            return;
        }
        currentTransform.c(callback);
    }

    /**
     * Bounds come from the superclass first; the group then adds its own using the inherited n
     * matrix in place of the matrix argument.
     */
    @Override
    public final void e(RectF rectF, Matrix matrix, boolean z) {
        super.e(rectF, matrix, z);
        this.shapeLayer.e(rectF, this.n, z);
    }

    /**
     * With a transform, the jw2 passed down is the one it computes from matrix and i; without one,
     * the caller's jw2 is passed unchanged.
     */
    @Override
    public final void j(Canvas canvas, Matrix matrix, int i, jw2 shadow) {
        jw2 overrideColor;
        mw2 currentTransform = this.transform;
        if (currentTransform != null) {
            overrideColor = currentTransform.b(matrix, i);
        } else {
            overrideColor = shadow;
        }
        this.shapeLayer.g(canvas, matrix, i, overrideColor);
    }

    @Override
    public final oh0 k() {
        oh0 blur = p.w;
        if (blur != null) {
            return blur;
        }
        return this.composition.p.w;
    }

    /**
     * Resolution is handed wholly to the content group with the same arguments.
     */
    @Override
    public final void o(x15 keyPath, int i, ArrayList arrayList, x15 currentPartialKeyPath) {
        this.shapeLayer.d(keyPath, i, arrayList, currentPartialKeyPath);
    }
}
