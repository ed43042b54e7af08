/*
 * Handles a FocusResult for a FocusNode, with the byte kind fixed at construction choosing the
 * branch. Branch 0 works on the node's view: it does nothing when that view is focused or holds a
 * focused descendant. Otherwise it maps the active focus target's rectangle into the view's
 * coordinates and passes it, with the direction, to cu3.b. If that call returns false, the result
 * is marked consumed. Any other kind only calls d37.i on the node.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FocusBoundsAction implements Function1 {
    public final byte kind;
    public final FocusNode owner;

    public FocusBoundsAction(FocusNode owner, byte xorKey) {
        this.kind = xorKey;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        byte n = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusNode focusNode = this.owner;
        FocusResult focusResult = (FocusResult)object;
        switch (n) {
            default: {
                d37.i(focusNode);
                return unit;
            }
            case 0: {
                View view = d37.i(focusNode);
                // When focus already sits on the view or inside it, the branch returns without
                // touching focusResult.
                if (view.isFocused()) return unit;
                if (view.hasFocus()) return unit;
                fu3 focusOwner = ((OwnerView)ApiClient.getOwner(focusNode)).getFocusOwner();
                View view2 = DigitPadder.getHostView(focusNode);
                Integer n2 = cu3.c(focusResult.direction);
                int[] arrn = new int[2];
                view2.getLocationOnScreen(arrn);
                int[] arrn2 = new int[2];
                view.getLocationOnScreen(arrn2);
                FocusTarget focusTarget = CoverFactory.findActiveFocus(((iu3)focusOwner).d);
                // With no active focus target the rectangle stays null, and cu3.b receives null
                // bounds. For example, a host at screen x 100, a rect left of 10 and a view at x
                // 50 give a left edge of 60.
                FloatRect floatRect = focusTarget != null ? CoverFactory.getFocusRect(focusTarget) : null;
                // Focused bounds are translated from the host view's screen position into this view's coordinates
                if (cu3.b(view, n2, floatRect != null ? new Rect(arrn[0] + (int)floatRect.left - arrn2[0], arrn[1] + (int)floatRect.top - arrn2[1], arrn[0] + (int)floatRect.right - arrn2[0], arrn[1] + (int)floatRect.bottom - arrn2[1]) : null)) return unit;
                // Reached only when cu3.b returns false.
                focusResult.consumed = true;
                return unit;
            }
        }
    }
}
