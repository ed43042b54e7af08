/*
 * Decides whether a pointer is taking part in a pan. It checks the stored pointer list first, then
 * a stored gesture classification, and finally the platform classification of the current
 * MotionEvent. isPanningPointer finds the pointer by id and uses classifyGesture when that pointer
 * is missing or inactive.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;

public final class GestureClassifier {
    public final GestureCallback callback;
    public final StateHolder state;
    public boolean isGestureLocked;

    public GestureClassifier(GestureCallback callback, StateHolder state) {
        this.callback = callback;
        this.state = state;
    }

    public final boolean isPanningPointer(long pointerId) {
        Object obj;
        // Linear scan where the first matching id wins; if nothing matches, obj ends as null.
        Iterator it = ((ArrayList) this.state.pointers).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (PointerKey.matches(((PointerData) obj).id, pointerId)) {
                break;
            }
        }
        PointerData pointer = (PointerData) obj;
        // An active matching pointer is enough. Otherwise, including for an unknown id, the result
        // depends only on classifyGesture returning Pan.
        return (pointer != null && pointer.active) || classifyGesture() == GestureClassification.Pan;
    }

    public final GestureClassification classifyGesture() {
        GestureClassification none = GestureClassification.None;
        StateHolder holder = this.state;
        GestureClassification current = (GestureClassification) holder.classification;
        // A stored classification other than None takes precedence over anything the MotionEvent
        // reports.
        if (current != none) {
            return current;
        }
        MotionEvent motionEvent = (MotionEvent) holder.motionEvent;
        // MotionEvent.getClassification exists only from API 29, so older devices, or a missing
        // event, give None.
        if (motionEvent == null || Build.VERSION.SDK_INT < 29) {
            return none;
        }
        int classification = motionEvent.getClassification();
        // Codes 1 and 2 map the same on every API from 29. Codes 3 and 5 map to Pan and Pinch only
        // on API 34 and up. For example, code 3 on API 33 falls through to None, as does any other
        // code.
        if (classification == 1) {
            return GestureClassification.Ambiguous;
        }
        if (classification == 2) {
            return GestureClassification.DeepPress;
        }
        if (classification != 3) {
            if (classification == 5 && Build.VERSION.SDK_INT >= 34) {
                return GestureClassification.Pinch;
            }
            return none;
        }
        if (Build.VERSION.SDK_INT >= 34) {
            return GestureClassification.Pan;
        }
        return none;
    }
}
