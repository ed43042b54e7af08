/*
 * Adds to the path an arc that starts at 180 degrees and sweeps 90, drawn inside the square from 0
 * to twice the scaled radius. It then moves the path's angle and end point to match.
 */
package unnamed;

import java.util.ArrayList;

public final class RoundedCornerPath extends zt7 {

    @Override
    public final void p(tl5 path, float cornerRadius, float interpolation) {
        float f = interpolation * cornerRadius;
        path.d(f, 180.0f, 90.0f);
        float f2 = f * 2.0f;
        yw8 arc = new yw8(0.0f, 0.0f, f2, f2);
        arc.f = 180.0f;
        arc.g = 90.0f;
        ((ArrayList) path.f).add(arc);
        ww8 arcShadow = new ww8(arc);
        path.a(180.0f);
        ((ArrayList) path.g).add(arcShadow);
        path.d = 270.0f;
        // With interpolation 0.5 and cornerRadius 8, f is 4. Because cos 270 degrees is about 0
        // and sin 270 degrees is -1, b ends near 4 and c at 0.
        path.b = (((f2 - 0.0f) / 2.0f) * ((float) Math.cos(Math.toRadians(270.0d)))) + ((0.0f + f2) * 0.5f);
        path.c = (((f2 - 0.0f) / 2.0f) * ((float) Math.sin(Math.toRadians(270.0d)))) + ((0.0f + f2) * 0.5f);
    }
}
