/*
 * Returns one of three signals from a UserShowController, chosen by kind: 0 gives the success
 * signal, 1 the error signal, and any other value the retry signal. The field is read on each
 * invoke rather than captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FieldSupplier implements Function0 {
    public final byte kind;
    public final UserShowController owner;

    public FieldSupplier(UserShowController m, byte b) {
        this.kind = b;
        this.owner = m;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        UserShowController parent = this.owner;
        switch (k) {
            case 0:
                return parent.successSignal;
            case 1:
                return parent.errorSignal;
            default:
                return parent.retrySignal;
        }
    }
}
