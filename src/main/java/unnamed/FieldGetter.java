/*
 * Lets one class stand in for six no-argument suppliers over a ServiceHolder; each reads its field
 * when invoked, not at construction, so it sees the holder's current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Returns one of the holder's fields, chosen by kind.
public final class FieldGetter implements Function0 {

    public final byte kind;
    public final ServiceHolder owner;

    public FieldGetter(ServiceHolder serviceHolder, byte kind) {
        this.kind = kind;
        this.owner = serviceHolder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ServiceHolder serviceHolder = this.owner;
        switch (kind) {
            case 0:
                return serviceHolder.firstValue;
            case 1:
                return serviceHolder.secondValue;
            case 2:
                return serviceHolder.thirdValue;
            case 3:
                return serviceHolder.fourthValue;
            case 4:
                return serviceHolder.fifthValue;
            // Any kind outside 0 to 4, including negative values, falls through to sixthValue.
            default:
                return serviceHolder.sixthValue;
        }
    }
}
