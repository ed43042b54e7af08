package unnamed;

import android.view.View;

public final class FadeInRunnable implements Runnable {
    public final View view;
    // Kept as a short, so only the low 16 bits of the delay survive.
    public final short startDelay;

    public FadeInRunnable(View view, long startDelay) {
        this.view = view;
        // A delay of 40000 becomes -25536 here.
        this.startDelay = (short) startDelay;
    }

    @Override
    public final void run() {
        // Fades to full opacity and slides back to translationY 0 over 500 ms.
        this.view.animate().alpha(1.0f).translationY(0.0f).setDuration(500L).setStartDelay(this.startDelay);
    }
}
