/*
 * Forwards display refresh-rate changes to a view model. Setting a non-null callback registers
 * this listener with the display manager on the given handler, and setting null unregisters it,
 * which keeps the callback field and the registration in step. On each display change the new
 * refresh rate is read and posted to the view model's UI handler.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;

public final class DisplayRefreshRateListener implements DisplayManager.DisplayListener {

    public final DisplayManager displayManager;
    public final Handler handler;
    public BaseMoaiViewModel callback;

    public DisplayRefreshRateListener(DisplayManager displayManager, Handler handler) {
        this.displayManager = displayManager;
        this.handler = handler;
    }

    public final void setCallback(BaseMoaiViewModel baseMoaiViewModel) {
        // The field is assigned before registering, so a change delivered right after registration
        // already finds the callback.
        this.callback = baseMoaiViewModel;
        final DisplayManager displayManager = this.displayManager;
        if (baseMoaiViewModel != null) {
            Logger2.tree.e("Registering display listener");
            displayManager.registerDisplayListener(this, handler);
        } else {
            Logger2.tree.e("Unregistering display listener");
            displayManager.unregisterDisplayListener(this);
        }
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // getDisplay returns null for a display that no longer exists; such a change is ignored.
        final Display display = displayManager.getDisplay(displayId);
        if (display != null) {
            final float refreshRate = display.getRefreshRate();
            Logger2.tree.e("Display changed detected with refresh rate " + refreshRate);

            // The field is read once into a local, so a setCallback(null) made between the null
            // check and the post cannot cause a null dereference.
            final BaseMoaiViewModel baseMoaiViewModel = this.callback;
            if (baseMoaiViewModel != null) {
                // The rate is applied on the UI handler's thread, not on the handler that receives
                // display events.
                baseMoaiViewModel.uiHandler.post(new SetFramesPerSecondRunnable(refreshRate, baseMoaiViewModel));
            }
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
