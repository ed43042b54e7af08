/*
 * A Function1 whose behaviour is chosen by classId and which works on the view and callback held
 * by an OwnerHolder. Variant 0 forwards an AccessibilityEvent to the view's parent. Any other
 * value registers snapshot read observation for a MeasuredItem.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccessibilityOwnerCallback implements Function1 {
    public final byte classId;
    public final OwnerHolder owner;

    public AccessibilityOwnerCallback(OwnerHolder ownerHolder, byte b) {
        this.classId = b;
        this.owner = ownerHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                OwnerHolder ownerHolder = this.owner;
                View view = ownerHolder.view;
                // Returns the parent's answer as a boxed Boolean. If the view has no parent,
                // getParent() is null and this call throws.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                MeasuredItem measuredItem = (MeasuredItem) obj;
                OwnerHolder ownerHolder2 = this.owner;
                // Observation is set up only when the item's own items collection contains the
                // item itself. Otherwise nothing is registered, and Unit is still returned.
                if (measuredItem.items.contains(measuredItem)) {
                    ownerHolder2.view.getSnapshotObserver().observer.observeReads(measuredItem, ownerHolder2.callback, new DispatchLambda(measuredItem, ownerHolder2, (byte) 3));
                }
                return Unit.INSTANCE;
        }
    }
}
