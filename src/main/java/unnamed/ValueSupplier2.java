/*
 * A zero-argument function that returns one of an owner's two values, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {

    public final byte kind;
    public final ValueOwner owner;

    public ValueSupplier2(ValueOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields firstValue and every other kind yields secondValue, read at each call
        // rather than at construction.
        switch (this.kind) {
            case 0:
                return this.owner.firstValue;
            default:
                return this.owner.secondValue;
        }
    }
}
