/*
 * Implements the gra view hooks by calling View methods directly. It covers reading and writing
 * the transition alpha, setting all four bounds at once, setting transition visibility, and
 * converting a matrix to global coordinates or to a ViewGroup's local coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionViewProperties extends gra {
    @Override
    public final float a(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void b(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void f(View view, int i, int i2, int i3, int i4) {
        // The four ints are left, top, right and bottom, in that order.
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void g(View view, int i) {
        view.setTransitionVisibility(i);
    }

    @Override
    public final void h(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void i(ViewGroup viewGroup, Matrix matrix) {
        viewGroup.transformMatrixToLocal(matrix);
    }
}
