/*
 * Builds two shared motion values once, when the class loads, and exposes them as defaultSpring
 * and defaultTween. The other objects built in the initializer are not kept.
 */
package unnamed;

public final class MotionDefaults {
    public static final pb9 defaultSpring;
    public static final t49 defaultTween;

    static {
        defaultSpring = qgc.R(0.0f, 400.0f, new du4(4294967297L), 1);
        new SwitchingFunction2((byte) 7);
        defaultTween = new t49();
        ck1.N(d33.b(qgc.U(220, 4, null), 0.0f, 2).a(d33.e(qgc.U(220, 4, null), 0.92f, 4)), d33.d(qgc.U(90, 6, null), 0.0f, 2));
    }
}
