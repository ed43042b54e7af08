/*
 * Turns the light status-bar and light navigation-bar appearance on or off through the inherited
 * controller's system-bar appearance flags, and reads the status-bar flag back. Each setter passes
 * the same single bit as both value and mask, so it sets or clears only that bit and leaves the
 * others as they were.
 */
package unnamed;

import android.view.Window;

public final class ApiLevel30InsetsController extends InsetsControllerBase {
    @Override
    public final void setLightStatusBars(boolean light) {
        controller.setSystemBarsAppearance(light ? 8 : 0, 8);
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        controller.setSystemBarsAppearance(light ? 16 : 0, 16);
    }

    @Override
    public final boolean isLightStatusBars() {
        return (controller.getSystemBarsAppearance() & 8) != 0;
    }

    public ApiLevel30InsetsController(Window window, ActionDispatcher2 actionDispatcher2) {
        super(window, actionDispatcher2);
    }
}
