/*
 * Static wrappers over two View setters.
 */
package unnamed;

import android.view.View;

public abstract class ViewPropertyHelper {
    public static final void setRequestedFrameRate(View view, float f) {
        view.setRequestedFrameRate(f);
    }

    public static final void setContentSensitive(View view, boolean z) {
        if (z) {
            // true sets 1; false sets 0, which is the platform's automatic mode, not its explicit
            // not-sensitive value.
            view.setContentSensitivity(1);
        } else {
            view.setContentSensitivity(0);
        }
    }
}
