/*
 * Applies a focusable mode and the default focus highlight setting to a view.
 */
package unnamed;

import android.view.View;

public abstract class FocusUtils {
    public static final void configureFocus(View view, int i2, boolean z) {
        view.setFocusable(i2);
        view.setDefaultFocusHighlightEnabled(z);
    }
}
