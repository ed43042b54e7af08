/*
 * Recognizes a tap from two input streams, pointer events and indirect touch events, each tracked
 * in its own candidate field. A down on the Main pass starts tracking and sets pressState to
 * "waiting". A later event in which every change is a release calls handlePress and dispatchClick
 * and sets "recognized", and the Final pass of that event returns the state to "idle". Tracking is
 * abandoned through finishTracking, with true for the indirect stream and false for the pointer
 * stream, when another handler consumes a change or the touch strays too far.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public class SwipeStateDetector extends ClickableNodeBase {
    /**
     * Pointer-stream down change under tracking; null when no pointer tap is in progress, and set
     * again only by a fresh down.
     */
    public PointerChange pendingCandidate;
    /**
     * Indirect-stream counterpart of pendingCandidate, compared by reference against later changes
     * on the Final pass.
     */
    public IndirectChange activeCandidate;

    @Override
    public final void onIndirectEvent(IndirectTouchEvent event, PointerPass pass) {
        ArrayList arrayList = (ArrayList) event.changes;
        prepareInput();
        // The indirect delegate is created once, only while enabled, and kept in indirectNode so
        // later events skip this step.
        if (enabled && indirectNode == null) {
            IndirectInputDelegate inputDelegate = new IndirectInputDelegate(this);
            addDelegate(inputDelegate);
            indirectNode = inputDelegate;
        }
        PointerPass mainPass = PointerPass.Main;
        if (pass == mainPass) {
            // Idle: a change going from released to pressed starts a tap; otherwise the event is
            // ignored.
            if (activeCandidate == null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    IndirectChange change = (IndirectChange) arrayList.get(i);
                    if (!change.previousPressed && change.pressed) {
                        // The tracked change is the list's first entry, not necessarily the one
                        // that went down: with changes [A, B] where only B is newly pressed, A is
                        // consumed and tracked.
                        IndirectChange firstChange = (IndirectChange) arrayList.get(0);
                        firstChange.consumed = true;
                        this.activeCandidate = firstChange;
                        // While disabled, the candidate is still tracked and consumed, but no
                        // state change or down callback happens, and a later release produces no
                        // click.
                        if (enabled) {
                            this.pressState = "waiting";
                            onIndirectDown(firstChange);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int changeCount = arrayList.size();
            // Returns at the first change that is consumed, was not pressed before, or is still
            // pressed. Only an event whose every change is an unconsumed release reaches
            // recognition below.
            for (int changeIndex = 0; changeIndex < changeCount; changeIndex++) {
                IndirectChange change = (IndirectChange) arrayList.get(changeIndex);
                if (change.consumed || !change.previousPressed || change.pressed) {
                    float touchSlop = ((ViewConfig) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocals.viewConfiguration)).touchSlop();
                    int otherCount = arrayList.size();
                    for (int otherIndex = 0; otherIndex < otherCount; otherIndex++) {
                        IndirectChange other = (IndirectChange) arrayList.get(otherIndex);
                        long position = other.position;
                        IndirectChange candidate = activeCandidate;
                        long delta = VectorMath.subtract(position, candidate.position);
                        // Tracking ends if any change is consumed or lies farther than touchSlop
                        // from the down position, e.g. slop 8 and a change 10 away; otherwise the
                        // tap keeps waiting.
                        if (other.consumed || Math.abs(VectorMath.length(delta)) > touchSlop) {
                            finishTracking(true);
                            return;
                        }
                    }
                    return;
                }
            }
            ((IndirectChange) arrayList.get(0)).consumed = true;
            if (enabled) {
                this.pressState = "recognized";
                IndirectChange recognized = this.activeCandidate;
                handlePress(recognized.position, true);
                dispatchClick();
            }
            // Cleared even when disabled, so the next down starts fresh.
            this.activeCandidate = null;
            return;
        }
        if (pass == PointerPass.Final) {
            if (activeCandidate != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    IndirectChange change = (IndirectChange) arrayList.get(i);
                    // A consumed change that is any object other than the candidate itself ends
                    // tracking.
                    if (change.consumed && change != this.activeCandidate) {
                        finishTracking(true);
                        break;
                    }
                }
            }
            // "recognized" lasts only from the Main pass to the Final pass of the same event, then
            // returns to "idle".
            if (Equality.areEqual(this.pressState, "recognized")) {
                this.pressState = "idle";
            }
        }
    }

    @Override
    public final void onPointerEvent(PointerInputEvent event, PointerPass pass, long bounds) {
        // The base class handles the event before this tap tracking runs.
        super.onPointerEvent(event, pass, bounds);
        if (pass == PointerPass.Main) {
            if (pendingCandidate == null) {
                // The second argument true is passed through to isChangedToDown. When it reports a
                // down, the first change is consumed and tracked the same way as on the indirect
                // path.
                if (PointerEvents.isChangedToDown(event, true)) {
                    PointerChange downChange = (PointerChange) event.changes.get(0);
                    downChange.consume();
                    pendingCandidate = downChange;
                    if (enabled) {
                        this.pressState = "waiting";
                        onPointerDown(downChange);
                        return;
                    }
                    return;
                }
                return;
            }
            List list = event.changes;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (!Sequences.isReleased((PointerChange) list.get(i))) {
                    // Pointers are checked against the bounds widened by extendedTouchPadding
                    // instead of touch slop; any consumed or out-of-bounds change ends tracking.
                    long touchPadding = extendedTouchPadding(bounds);
                    int changeCount = list.size();
                    for (int changeIndex = 0; changeIndex < changeCount; changeIndex++) {
                        PointerChange change = (PointerChange) list.get(changeIndex);
                        if (change.isConsumed() || Sequences.isOutOfBounds(change, bounds, touchPadding)) {
                            finishTracking(false);
                            return;
                        }
                    }
                    return;
                }
            }
            ((PointerChange) list.get(0)).consume();
            if (enabled) {
                this.pressState = "recognized";
                PointerChange recognized = this.pendingCandidate;
                handlePress(recognized.position, false);
                dispatchClick();
            }
            this.pendingCandidate = null;
            return;
        }
        if (pass == PointerPass.Final) {
            // Same rule as the indirect Final pass, applied to the pointer candidate with
            // finishTracking(false).
            if (this.pendingCandidate != null) {
                List changes = event.changes;
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    PointerChange change = (PointerChange) changes.get(i);
                    if (change.isConsumed() && change != this.pendingCandidate) {
                        finishTracking(false);
                        break;
                    }
                }
            }
            if (Equality.areEqual(this.pressState, "recognized")) {
                this.pressState = "idle";
            }
        }
    }

    @Override
    public final void onCancelPointerInput() {
        InteractionChannel channel;
        PressEvent press = this.pressInteraction;
        // A cancel event is emitted only when both a press interaction and an interaction source
        // exist; the press is dropped either way.
        if (press != null && (channel = this.interactionSource) != null) {
            channel.tryEmit(new PressCancelEvent(press));
        }
        this.pressInteraction = null;
        finishTracking(false);
    }

    @Override
    public final void onCancelIndirectInput() {
        // Resets only indirect tracking; this method emits no PressCancelEvent itself.
        finishTracking(true);
    }

    public final void finishTracking(boolean fromNode) {
        // true clears activeCandidate (indirect) and false clears pendingCandidate (pointer); the
        // other stream's candidate is untouched, and cancelPress gets the same flag.
        if (fromNode) {
            this.activeCandidate = null;
        } else {
            this.pendingCandidate = null;
        }
        cancelPress(fromNode);
        this.pressState = "idle";
    }

    public SwipeStateDetector(InteractionChannel interactionSource, IndicationFactory indicationFactory, boolean enabled, boolean focusable, String label, AccessibilityRole role, Function0 onClick) {
        super(interactionSource, indicationFactory, enabled, focusable, label, role, onClick);
    }
}
