/*
 * Pointer input handler that waits for a gesture and fires the stored action through an
 * ActionLambda. The variant depends on kind: 4 for kind 0, and 6 for any other kind.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class PointerInputWrapper implements PointerInputEventHandler {
    public final byte kind;
    public final Function0 action;

    public PointerInputWrapper(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(FlowSource scope, Continuation frameTime) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons launch = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function0 frameStart = action;
        ActionLambda callback;

        switch (b) {
            case 0: {
                callback = new ActionLambda(frameStart, (byte) 4);
                Object collect = PointerGestures.awaitGesture(scope, callback, frameTime);
                // Follows the coroutine convention: COROUTINE_SUSPENDED is passed back unchanged
                // so the caller suspends, and otherwise completion is reported with Unit.
                return collect == launch ? collect : unit;
            }
            default:
                callback = new ActionLambda(frameStart, (byte) 6);
                Object collect = PointerGestures.awaitGesture(scope, callback, frameTime);
                return collect == launch ? collect : unit;
        }
    }
}
