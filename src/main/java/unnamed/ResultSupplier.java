/*
 * Defers one of three calls on a stored target until invoked. Kinds 0 and 1 each pick their own
 * helper, and any other kind falls to the third.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
    public final bo.app.lb target;
    public final byte kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.ig.a(this.target);
            case 1:
                return bo.app.m3.b(this.target);
            default:
                return bo.app.mg.a(this.target);
        }
    }

    public ResultSupplier(bo.app.lb target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
