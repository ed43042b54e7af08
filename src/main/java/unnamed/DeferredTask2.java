/*
 * Wraps one of three deferred calls as a Kotlin Function0, chosen by the constructor used. Each
 * constructor sets kind and stores its arguments in untyped fields. invoke casts those fields back
 * to the types that constructor took. Kind 0 sends a plan or product selection event to a
 * callback. Kind 1 builds a single-voice-completed analytics event. Kind 2 forwards everything to
 * bo.app.g2.a. The casts are valid only for the constructor that set kind, so a mismatched pairing
 * would throw ClassCastException.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.Event;

import java.math.BigDecimal;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask2 implements Function0 {
    /**
     * Holds 0, 1 or 2, and is fixed by the constructor; invoke's switch sends every other value to
     * the default branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object label;
    public final Object firstId;
    public final Object secondId;
    public final int id;

    /**
     * Sets kind 2, whose arguments are passed unchanged to the default branch of invoke.
     */
    public DeferredTask2(PrefsOwner owner, String label, String firstId, BigDecimal secondId, int id) {
        kind = 2;
        this.owner = owner;
        this.label = label;
        this.firstId = firstId;
        this.secondId = secondId;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int id = this.id;
        Object secondId = this.secondId;
        Object firstId = this.firstId;
        Object label = this.label;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    PlanSelectionState planState = (PlanSelectionState) owner;
                    Function1 function = (Function1) label;
                    PlanOption option = (PlanOption) firstId;
                    PurchaseListener listener = (PurchaseListener) secondId;
                    // A match with the current selection emits a ProductSelectedEvent, otherwise a
                    // PlanSelectedEvent for the new id. For example, with selectedId 2, id 2 emits
                    // a product event and id 3 emits a plan event. Only the product branch needs
                    // the listener, and requireNonNull throws if it is null.
                    if (planState.selectedId == id) {
                        function.invoke(new ProductSelectedEvent(option.planId, Objects.requireNonNull(listener), option.details));
                    } else {
                        function.invoke(new PlanSelectedEvent(id, option.planId));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnalyticsTracker tracker = (AnalyticsTracker) owner;
                    String labelText = (String) label;
                    CoachId firstCoachId = (CoachId) firstId;
                    CoachId secondCoachId = (CoachId) secondId;
                    Event event = tracker.eventFactory.singleVoiceCompleted(labelText, id, firstCoachId, secondCoachId);
                    // getClass throws NullPointerException if the factory returned null, so invoke
                    // never returns a null event.
                    event.getClass();
                    return event;
                }
            default:
                // Reached only for kind 2, whose owner is a PrefsOwner.
                return bo.app.g2.a((PrefsOwner) owner, (String) label, (String) firstId, (BigDecimal) secondId, id);
        }
    }

    /**
     * Sets kind 1, where firstId and secondId hold two CoachId values.
     */
    public DeferredTask2(AnalyticsTracker owner, String label, int id, CoachId firstId, CoachId secondId) {
        kind = 1;
        this.owner = owner;
        this.label = label;
        this.id = id;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    /**
     * Sets kind 0, where label holds the callback that receives the selection event.
     */
    public DeferredTask2(PlanSelectionState owner, int id, Function1 label, PlanOption firstId, PurchaseListener secondId) {
        kind = 0;
        this.owner = owner;
        this.id = id;
        this.label = label;
        this.firstId = firstId;
        this.secondId = secondId;
    }
}
