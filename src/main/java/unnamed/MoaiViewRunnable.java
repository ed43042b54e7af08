/*
 * Runnable that queues one MoaiQueuedEvent on the captured MoaiView, built with false and the two
 * captured long values in constructor order.
 */
package unnamed;

import com.dalnolix.geonosis.features.moai.MoaiView;

public final class MoaiViewRunnable implements Runnable {
    public final MoaiView moaiView;
    public final long statementWait;
    public final long orientationTimer;

    public MoaiViewRunnable(MoaiView moaiView, long statementWait, long orientationTimer) {
        this.moaiView = moaiView;
        this.statementWait = statementWait;
        this.orientationTimer = orientationTimer;
    }

    @Override
    public final void run() {
        int initialIndex = MoaiView.INITIAL_INDEX;

        MoaiView moaiView = this.moaiView;

        long currentTime = this.statementWait;
        long totalDuration = this.orientationTimer;

        MoaiQueuedEvent curveBuilder = new MoaiQueuedEvent(moaiView, false, currentTime, totalDuration);

        // The event goes to the view's queue rather than being applied inside run.
        moaiView.queueEvent(curveBuilder);
    }
}
