/*
 * Holds the Scheduler and DelayScheduler it is given, plus a HashMap named scheduled that starts
 * empty.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public final DelayScheduler delayScheduler;
    public final Scheduler scheduler;
    public final HashMap scheduled;
    /**
     * Computed once, when the class loads, through WorkLogger.tagWithPrefix.
     */
    public static final String TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");

    public DelayedWorkTracker(Scheduler scheduler, DelayScheduler delayScheduler, WorkClock workClock) {
        this.scheduler = scheduler;
        this.delayScheduler = delayScheduler;
        this.scheduled = new HashMap();
    }
}
