/*
 * A no-argument function whose id, fixed at construction, selects which of 28 static calls into
 * bo.app to make, returning that call's result. Ids 0 through 26 each map to one call. The default
 * branch serves 27 and any other value, including negative bytes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function0 {
    public final byte id;

    public ProviderInvoker(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids within one class don't follow the method letters: 7 calls y8.e while 8 calls y8.d,
        // so read the switch rather than infer from order. A value such as 100 or -1 reaches the
        // default call instead of throwing.
        switch (id) {
            case 0:
                return bo.app.wh.m();
            case 1:
                return bo.app.x0.b();
            case 2:
                return bo.app.x6.a();
            case 3:
                return bo.app.x7.a();
            case 4:
                return bo.app.xi.b();
            case 5:
                return bo.app.y8.a();
            case 6:
                return bo.app.y8.b();
            case 7:
                return bo.app.y8.e();
            case 8:
                return bo.app.y8.d();
            case 9:
                return bo.app.yb.a();
            case 10:
                return bo.app.z5.a();
            case 11:
                return bo.app.z5.b();
            case 12:
                return bo.app.z5.c();
            case 13:
                return bo.app.z5.d();
            case 14:
                return bo.app.z8.a();
            case 15:
                return bo.app.z8.b();
            case 16:
                return bo.app.z9.m();
            case 17:
                return bo.app.z9.n();
            case 18:
                return bo.app.z9.o();
            case 19:
                return bo.app.zg.c();
            case 20:
                return bo.app.zg.h();
            case 21:
                return bo.app.zg.b();
            case 22:
                return bo.app.zg.a();
            case 23:
                return bo.app.zg.f();
            case 24:
                return bo.app.zg.e();
            case 25:
                return bo.app.zg.g();
            case 26:
                return bo.app.zg.d();
            default:
                return bo.app.zh.b();
        }
    }
}
