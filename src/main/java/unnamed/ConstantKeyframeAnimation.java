/*
 * An animation built with an empty keyframe list whose value comes from the constant given to the
 * constructor: e() passes constantValue twice and the progress stored by i() three times to
 * session.configureAndRun, and f() ignores its keyframe and returns e().
 */
package unnamed;

import java.util.Collections;

public final class ConstantKeyframeAnimation extends xi0 {
    public final Object constantValue;

    public ConstantKeyframeAnimation(SessionHelper session, Object constantValue) {
        super(Collections.EMPTY_LIST);
        this.j(session);
        this.constantValue = constantValue;
    }

    @Override
    public final void i(float progress) {
        this.d = progress;
    }

    @Override
    public final float b() {
        return 1.0F;
    }

    @Override
    public final Object f(d25 keyframe, float keyframeProgress) {
        return this.e();
    }

    @Override
    public final Object e() {
        SessionHelper session = this.e;
        return session.configureAndRun(0.0F, 0.0F, this.constantValue, this.constantValue, this.d, this.d, this.d);
    }

    @Override
    public final void h() {
        // super.h() runs only once a session has been set in e.
        if (this.e != null) {
            super.h();
        }
    }
}
