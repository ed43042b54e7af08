/*
 * One Function1 over a ViewportOwner with three behaviours picked by kind. Kind 0 wraps the owner
 * in a new ActionResult and kind 1 invalidates it. Any other kind builds a rectangle around the
 * current text selection and maps it into the coordinates passed in. That branch reads the owner's
 * layout state, offset mapping and selection, converts positions to root coordinates and then
 * transforms the result into the caller's space. It returns null when the owner has no layout
 * coordinates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewportCalculator implements Function1 {
    public final byte kind;
    public final ViewportOwner owner;

    public ViewportCalculator(ViewportOwner viewportOwner, byte b) {
        this.kind = b;
        this.owner = viewportOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ViewportOwner viewportOwner = this.owner;
        switch (b) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                return new ActionResult((byte) 6, viewportOwner);
            case 1:
                VectorMath vectorMath = (VectorMath) obj;
                viewportOwner.invalidate();
                return Unit.INSTANCE;
            default:
                LayoutCoords layoutCoords = (LayoutCoords) obj;
                TextFieldLayoutState textFieldState = viewportOwner.state;
                // Stays FloatRect.ZERO, and is transformed as such, when there is no layout state
                // or it has been released.
                FloatRect floatRect = FloatRect.ZERO;
                if (textFieldState != null) {
                    if (!textFieldState.isReleased) {
                        IndexMapping offsetMapping = viewportOwner.offsetMapping;
                        // The selection packs two indices in one long, one in the high 32 bits and
                        // one in the low 32 bits. Each is mapped through offsetMapping before it
                        // is used.
                        long j = viewportOwner.value().selection;
                        int i = SelectionRange.EMPTY;
                        int b2 = offsetMapping.map((int) (j >> 32));
                        int b3 = viewportOwner.offsetMapping.map((int) (viewportOwner.value().selection & 4294967295L));
                        LayoutCoords coords;
                        TextFieldLayoutState textFieldState3 = viewportOwner.state;
                        // Root positions of the two handles, or 0 when coordinates are missing.
                        // Each packs two floats as raw bits: the high half feeds the rectangle's
                        // side edges and the low half its bottom.
                        long P = (textFieldState3 == null || (coords = textFieldState3.coordinates()) == null) ? 0L : coords.mapToRoot(viewportOwner.handlePosition(true));
                        TextFieldLayoutState textFieldState4 = viewportOwner.state;
                        long P2 = (textFieldState4 == null || (coords = textFieldState4.coordinates()) == null) ? 0L : coords.mapToRoot(viewportOwner.handlePosition(false));
                        float f;
                        TextFieldLayoutState textFieldState5 = viewportOwner.state;
                        if (textFieldState5 == null || (coords = textFieldState5.coordinates()) == null) {
                            f = 0.0f;
                        } else {
                            TextLayoutInfo e = textFieldState.layoutResult();
                            // Maps the cursor top at the first mapped offset to root space as a
                            // packed position with a zero high half, keeping only the low half of
                            // the result.
                            f = Float.intBitsToFloat((int) (coords.mapToRoot(Float.floatToRawIntBits(e != null ? e.layout.cursorRect(b2).top : 0.0f) & 4294967295L) & 4294967295L));
                        }
                        float f2 = 0.0f;
                        TextFieldLayoutState textFieldState6 = viewportOwner.state;
                        if (textFieldState6 != null && (coords = textFieldState6.coordinates()) != null) {
                            TextLayoutInfo e2 = textFieldState.layoutResult();
                            f2 = Float.intBitsToFloat((int) (coords.mapToRoot(Float.floatToRawIntBits(e2 != null ? e2.layout.cursorRect(b3).top : 0.0f) & 4294967295L) & 4294967295L));
                        }
                        // The sides span both handles, the top is the smaller cursor top, and the
                        // bottom is the larger handle value plus density times 25. For example,
                        // handles at 10 and 40, cursor tops 5 and 20, handle bottoms 30 and 50 and
                        // density 2 give the rectangle (10, 5, 40, 100).
                        float min = Math.min(Float.intBitsToFloat((int) (P >> 32)), Float.intBitsToFloat((int) (P2 >> 32)));
                        float max = Math.max(Float.intBitsToFloat((int) (P >> 32)), Float.intBitsToFloat((int) (P2 >> 32)));
                        float min2 = Math.min(f, f2);
                        float max2 = Math.max(Float.intBitsToFloat((int) (P & 4294967295L)), Float.intBitsToFloat((int) (P2 & 4294967295L)));
                        float b4 = ((Density2) textFieldState.layoutCore.density).getDensity() * 25.0f;
                        floatRect = new FloatRect(min, min2, max, b4 + max2);
                    }
                }
                TextFieldLayoutState textFieldState7 = viewportOwner.state;
                LayoutCoords rootCoords;
                // The rectangle needs the owner's root coordinates to be transformed; without them
                // the result is null.
                if (textFieldState7 == null || (rootCoords = textFieldState7.coordinates()) == null) {
                    return null;
                }
                return AppScope.transformRect(floatRect, rootCoords, layoutCoords);
        }
    }
}
