/*
 * Forwards display refresh-rate changes to a view model. setTarget is the single switch: a
 * non-null target registers this listener on the stored Handler, and null unregisters it. On each
 * display change, the display's current refresh rate is read and passed to the target's
 * updateFramesPerSecond. Display additions and removals are ignored.
 */
package app.pelbevik;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;

public final class DisplayRefreshRateListener implements DisplayManager.DisplayListener {

    public final Handler handler;
    public BaseMoaiViewModel target;
    public final DisplayManager displayManager;

    public DisplayRefreshRateListener(DisplayManager displayManager, Handler handler) {
        this.displayManager = displayManager;
        this.handler = handler;
    }

    /**
     * The target is stored before registering, so callbacks arriving on the handler already see
     * it.
     */
    public final void setTarget(BaseMoaiViewModel moaiViewModel) {
        this.target = moaiViewModel;
        DisplayManager manager = this.displayManager;
        if (moaiViewModel != null) {
            logging.Logger.e("Registering display listener");
            manager.registerDisplayListener(this, this.handler);
            return;
        }
        logging.Logger.e("Unregistering display listener");
        manager.unregisterDisplayListener(this);
    }

    @Override
    public void onDisplayAdded(int displayId) {}

    @Override
    public void onDisplayChanged(int displayId) {
        // getDisplay returns null for an ID that no longer refers to a display, so such changes
        // are dropped.
        Display display = this.displayManager.getDisplay(displayId);
        if (display != null) {
            float refreshRate = display.getRefreshRate();
            logging.Logger.e("Display changed detected with refresh rate " + refreshRate);
            BaseMoaiViewModel baseMoaiViewModel = this.target;
            // With no target attached, the rate is only logged.
            if (baseMoaiViewModel != null) {
                baseMoaiViewModel.updateFramesPerSecond(refreshRate);
            }
        }
    }

    @Override
    public void onDisplayRemoved(int displayId) {}
}
