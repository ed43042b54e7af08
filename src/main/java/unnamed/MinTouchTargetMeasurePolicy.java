/*
 * Measures the child with the incoming constraints. When enforcement is on, it enlarges the
 * reported width and height to at least a minimum size, then places the child through an xr4.
 */
package unnamed;

public final class MinTouchTargetMeasurePolicy extends dc6 implements vk1, o35 {
    public MinTouchTargetMeasurePolicy() {
    }

    @Override
    public final cv5 e(fv5 measureScope, xu5 measurable, long constraints) {
        // Enforcement needs both the inherited flag n and the vu4.a local read as true; otherwise
        // the child's own width and height are used unchanged.
        boolean enforce = n && ((Boolean) h01.r(this, vu4.a)).booleanValue();
        fy2 enforcementLocal = vu4.a;
        // Minimum interactive size of 48 x 48.
        long minimumSize = zu6.a(48.0F, 48.0F);
        a87 placeable = measurable.y(constraints);
        int width = placeable.a;
        int height;
        if (enforce) {
            width = Math.max(width, measureScope.y0(ct2.b(minimumSize)));
            height = Math.max(placeable.b, measureScope.y0(ct2.a(minimumSize)));
        } else {
            height = placeable.b;
        }
        xr4 placement = new xr4(width, placeable, height, (byte) 2);
        return measureScope.M(width, height, j13.a, placement);
    }
}
