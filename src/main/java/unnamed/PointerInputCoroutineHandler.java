/*
 * Pointer input handler that, for each flow source, runs one PaywallCoroutine inside
 * AppScope.runScoped. The coroutine is wired with a refresh continuation over the scope, the first
 * state and the emitter, with a setter for the second state, and with a ThrottledDensity over the
 * same source.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PointerInputCoroutineHandler implements PointerInputEventHandler {
    public final CoroutineScope coroutineScope;
    public final MutableState state;
    public final SharedFlowEmitter emitter;
    public final MutableState secondState;

    public PointerInputCoroutineHandler(CoroutineScope coroutineScope, MutableState mutableState, SharedFlowEmitter sharedFlowEmitter, MutableState mutableState2) {
        this.coroutineScope = coroutineScope;
        this.state = mutableState;
        this.emitter = sharedFlowEmitter;
        this.secondState = mutableState2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(FlowSource flowSource, Continuation continuation) {
        CoroutineScope coroutineScope = this.coroutineScope;
        PressGestureHandler noPressGesture = TapGestureDefaults.noPressGesture;
        Object runScoped = AppScope.runScoped(new PaywallCoroutine(flowSource, new DelayedRefreshContinuation(coroutineScope, this.state, this.emitter, null), new StateSetterLambda(this.secondState, (byte) 11), new ThrottledDensity(flowSource), null, (byte) 9), continuation);
        // The suspension marker is passed straight up so that the caller suspends; any completed
        // result is reduced to Unit.
        return runScoped == CoroutineSingletons.COROUTINE_SUSPENDED ? runScoped : Unit.INSTANCE;
    }
}
