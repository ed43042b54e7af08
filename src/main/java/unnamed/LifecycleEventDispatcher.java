/*
 * A Function1 applied to one entry of an observer-to-state map. It moves that observer's recorded
 * lifecycle state toward the machine's current state, one event per loop pass, and dispatches each
 * event to the observer together with the lifecycle source. Kind 0 steps down while the observer
 * is ahead of the machine, and any other kind steps up while it is behind. Each pass stops early
 * if the machine is interrupted or the observer has left the observer set. A state is pushed onto
 * pendingStates before each dispatch and popped after it. When no event exists for a state, an
 * error is reported and null is returned instead of Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleEventDispatcher implements Function1 {
    public final byte kind;
    public final LifecycleStateMachine stateMachine;
    public final LifecycleSource observerCallback;

    public LifecycleEventDispatcher(LifecycleStateMachine stateMachine, LifecycleSource observerCallback, byte kind) {
        this.kind = kind;
        this.stateMachine = stateMachine;
        this.observerCallback = observerCallback;
    }

    public final Object invoke(Object obj) {
        Map.Entry entry;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                entry = (Map.Entry) obj;
                StateObserver key = (StateObserver) entry.getKey();
                ObserverState value = (ObserverState) entry.getValue();
                // Step the observer down one event at a time until it reaches the current state
                while (value.state.compareTo(stateMachine.state) > 0 && !stateMachine.interrupted) {
                    LifecycleStateMachine machine = stateMachine;
                    IdentityDiff identityDiff = machine.observers;
                    ObserverSet observerSet = (ObserverSet) identityDiff.entries;
                    // A dispatched callback can remove the observer, so membership is checked
                    // before every step and a removed observer gets no further events.
                    if (observerSet.contains(key)) {
                        LifecycleState state = value.state;
                        // downFrom chooses the event that leads down from the current state. A
                        // null result means there is no such event.
                        LifecycleEvent event = LifecycleEventCompanion.downFrom(state);
                        if (event != null) {
                            // In the downward direction, the target state of the event is pushed,
                            // and it is popped once dispatch returns.
                            machine.pendingStates.add(event.targetState());
                            LifecycleSource observerCallback = this.observerCallback;
                            value.dispatchEvent(observerCallback, event);
                            ListUtils.removeLast(machine.pendingStates);
                        } else {
                            ErrorLog.reportError("no event down from ", value.state);
                            // Returning null rather than Unit marks the failure to the caller.
                            return null;
                        }
                    } else {
                        return unit;
                    }
                }
                return unit;
            default:
                entry = (Map.Entry) obj;
                StateObserver key2 = (StateObserver) entry.getKey();
                ObserverState value2 = (ObserverState) entry.getValue();
                // Step the observer up one event at a time until it reaches the current state
                while (value2.state.compareTo(stateMachine.state) < 0 && !stateMachine.interrupted) {
                    LifecycleStateMachine machine2 = stateMachine;
                    IdentityDiff identityDiff2 = machine2.observers;
                    ObserverSet observerSet2 = (ObserverSet) identityDiff2.entries;
                    if (!observerSet2.contains(key2)) {
                        return unit;
                    }
                    // In the upward direction, the observer's current state is pushed rather than
                    // the target state.
                    machine2.pendingStates.add(value2.state);
                    LifecycleState state2 = value2.state;
                    LifecycleEvent event2;
                    // State ordinals 1, 2 and 3 map to ON_CREATE, ON_START and ON_RESUME. Ordinal
                    // 0 and any ordinal above 3 have no upward event. For example, an observer at
                    // ordinal 2 receives ON_START.
                    switch (state2.ordinal()) {
                        case 1:
                            event2 = LifecycleEvent.ON_CREATE;
                            break;
                        case 2:
                            event2 = LifecycleEvent.ON_START;
                            break;
                        case 3:
                            event2 = LifecycleEvent.ON_RESUME;
                            break;
                        default:
                            event2 = null;
                            break;
                    }
                    if (event2 == null) {
                        ErrorLog.reportError("no event up from ", value2.state);
                        return null;
                    }
                    LifecycleSource observerCallback2 = this.observerCallback;
                    value2.dispatchEvent(observerCallback2, event2);
                    ListUtils.removeLast(machine2.pendingStates);
                }
                return unit;
        }
    }
}
