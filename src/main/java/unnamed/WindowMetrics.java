/*
 * Value holding window bounds and a density, compared and hashed by both. Bounds are stored as a
 * Bounds and handed out as a new Rect on each getBounds call.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final Bounds _bounds;
    public final float density;

    public WindowMetrics(Rect rect, float density) {
        Bounds bounds = new Bounds(rect);
        this._bounds = bounds;
        this.density = density;
    }

    public WindowMetrics(Bounds bounds, float density) {
        this._bounds = bounds;
        this.density = density;
    }

    public final Rect getBounds() {
        Bounds bounds = this._bounds;
        // A fresh Rect each time, so callers may modify it without touching the stored bounds.
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = null;
        if (obj != null) {
            cls = obj.getClass();
        }
        // An exact class match; because the class is final, this differs from instanceof only for
        // null, which gives a null class and false.
        if (!WindowMetrics.class.equals(cls)) {
            return false;
        }
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        if (!Equality.areEqual(this._bounds, windowMetrics._bounds)) {
            return false;
        }
        return this.density == windowMetrics.density;
    }

    @Override
    public final int hashCode() {
        // Example: a bounds hash of 10 and a density of 1.0f give 1065353216 + 310 = 1065353526.
        return Float.hashCode(this.density) + (this._bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this._bounds + ", density=" + this.density + ")";
    }
}
