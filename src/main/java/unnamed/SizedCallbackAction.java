/*
 * Zero-argument action that passes a captured int to a captured callback and returns Unit. Kind 0
 * wraps the int in a BoxedIndex; any other kind passes it as a boxed Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SizedCallbackAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final int value;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(new BoxedIndex(value));
                return unit;
            default:
                callback.invoke(value);
                return unit;
        }
    }

    /**
     * kind is fixed here, so an instance always takes the same branch.
     */
    public SizedCallbackAction(Function1 callback, int value, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }
}
