/*
 * Carries one touch sample (pointer, pressed state, event and down times) to the MoaiView's
 * launcher when run. The sample is dropped if the view is paused or has no launcher, both checked
 * when run executes rather than when the sample was taken.
 */
package app.pelbevik;

import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.features.moai.MoaiView;

public final class MoaiTouchEventRunnable implements Runnable {
    public final long downTime;
    public final long eventTime;
    public final int pointerId;
    public final boolean pressed;
    public final MoaiView view;

    public MoaiTouchEventRunnable(MoaiView moaiView, int pointerId, boolean pressed, long eventTime, long downTime) {
        this.view = moaiView;
        this.pointerId = pointerId;
        this.pressed = pressed;
        this.eventTime = eventTime;
        this.downTime = downTime;
    }

    public final void run() {

        MoaiView moaiView = this.view;
        if (!this.view.paused) {
            com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher moaiLauncher = moaiView.moaiLauncher;
            if (moaiLauncher != null) {
                moaiLauncher.receiveTouchEvent(this.pointerId, this.pressed, this.eventTime, this.downTime);
            }
        }
    }
}
