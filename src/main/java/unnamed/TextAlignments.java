/*
 * Exposes left and right Layout.Alignment values that the static block resolves once, at class
 * load, by matching names. Both fields are final and shared by every caller.
 */
package unnamed;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextAlignments {

    public static final Layout.Alignment leftAlignment;

    public static final Layout.Alignment rightAlignment;

    static {
        // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; ALIGN_NORMAL is used when one is absent.
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment alignment3 = alignment;
        // Every value is tested against both names. Enum names are unique, so each field is
        // replaced at most once.
        for (Layout.Alignment alignment2 : Layout.Alignment.values()) {
            if (Intrinsics.areEqual(alignment2.name(), "ALIGN_LEFT")) {
                alignment = alignment2;
            } else if (Intrinsics.areEqual(alignment2.name(), "ALIGN_RIGHT")) {
                alignment3 = alignment2;
            }
        }
        leftAlignment = alignment;
        rightAlignment = alignment3;
    }
}
