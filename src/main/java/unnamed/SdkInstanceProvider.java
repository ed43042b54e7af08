/*
 * Returns one value, chosen by providerId, from a fixed table of static factory calls in bo.app.
 */
package unnamed;

public final class SdkInstanceProvider implements ValueProvider {

    /**
     * Ids 0 to 28 pick a listed case; any other value, negatives included, falls to default.
     */
    public final byte providerId;

    public SdkInstanceProvider(byte providerId) {
        super();
        this.providerId = providerId;
    }

    @Override
    public final Object invoke() {
        int n = this.providerId;
        // Every case returns directly except case 0, which has no body and leaves the switch to
        // reach the final return. Example: id 0 returns o3.a(), id 28 returns qd.a(), and id 29
        // returns qd.b().
        switch (n) {
            default: {
                return bo.app.qd.b();
            }
            case 28: {
                return bo.app.qd.a();
            }
            case 27: {
                return bo.app.q3.a();
            }
            case 26: {
                return bo.app.q0.g();
            }
            case 25: {
                return bo.app.q0.f();
            }
            case 24: {
                return bo.app.q0.k();
            }
            case 23: {
                return bo.app.q0.c();
            }
            case 22: {
                return bo.app.q0.b();
            }
            case 21: {
                // Case 21 calls the b overload with a null k0, while case 22 calls the no-argument
                // b.
                return bo.app.q0.b((bo.app.k0)null);
            }
            case 20: {
                return bo.app.q0.l();
            }
            case 19: {
                return bo.app.q0.d();
            }
            case 18: {
                return bo.app.q0.i();
            }
            case 17: {
                return bo.app.q.b();
            }
            case 16: {
                return bo.app.q.a();
            }
            case 15: {
                return bo.app.pf.f();
            }
            case 14: {
                return bo.app.pf.b();
            }
            case 13: {
                return bo.app.pf.d();
            }
            case 12: {
                return bo.app.pf.c();
            }
            case 11: {
                return bo.app.pf.h();
            }
            case 10: {
                return bo.app.p3.a();
            }
            case 9: {
                return bo.app.oj.f();
            }
            case 8: {
                return bo.app.oj.e();
            }
            case 7: {
                return bo.app.oj.d();
            }
            case 6: {
                return bo.app.oj.c();
            }
            case 5: {
                return bo.app.oj.b();
            }
            case 4: {
                return bo.app.oj.a();
            }
            case 3: {
                return bo.app.oe.c();
            }
            case 2: {
                return bo.app.o7.a();
            }
            case 1: {
                return bo.app.o6.a();
            }
            case 0: 
        }
        return bo.app.o3.a();
    }
}
