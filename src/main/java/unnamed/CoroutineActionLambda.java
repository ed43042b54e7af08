/*
 * A Function0 that runs one of two actions through a CoroutineScope; which constructor was used
 * decides the action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineActionLambda implements Function0 {
    public final byte mode;
    public final Function1 onAction;
    public final CoroutineScope scope;
    public final rb6 state;

    public CoroutineActionLambda(CoroutineScope scope, rb6 state, Function1 onAction) {
        // This argument order sets mode 0: invoke passes a ManifestFlowFunction built from state
        // and onAction to u22.B and never calls onAction itself.
        this.mode = 0;
        this.scope = scope;
        this.state = state;
        this.onAction = onAction;
    }

    public CoroutineActionLambda(Function1 onAction, CoroutineScope scope, rb6 state) {
        // This argument order sets mode 1: invoke first calls onAction with iu7.b, then passes an
        // o9 built from state to u22.B.
        this.mode = 1;
        this.onAction = onAction;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        rb6 state = this.state;
        CoroutineScope scope = this.scope;
        Function1 onAction = this.onAction;
        switch (mode) {
            case 0:
                u22.B(scope, null, null, new ManifestFlowFunction(state, onAction, null, (byte) 13), 3);
                return unit;
            default:
                onAction.invoke(iu7.b);
                u22.B(scope, null, null, new o9(state, null, (byte) 5), 3);
                return unit;
        }
    }
}
