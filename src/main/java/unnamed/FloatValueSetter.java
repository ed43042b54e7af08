/*
 * A Function1 that reads the observed value as a Number and passes its float form to the
 * FloatReceiver given as the argument. Both kind branches do the same work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatValueSetter implements Function1 {

    public FloatValueSetter(ObservableValue valueState, byte kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    public final byte kind;
    public final ObservableValue valueState;

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                FloatReceiver semantics = (FloatReceiver) obj;
                // The observed value must be a Number, or the cast throws.
                semantics.accept(((Number) valueState.getValue()).floatValue());
                return unit;
            default:
                FloatReceiver semantics2 = (FloatReceiver) obj;
                semantics2.accept(((Number) valueState.getValue()).floatValue());
                return unit;
        }
    }
}
