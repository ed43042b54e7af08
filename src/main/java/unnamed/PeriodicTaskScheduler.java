/*
 * Schedules a repeating task on the holder's executor service. The task is first wrapped, together
 * with the given DispatchAdapter, in a ScheduledTaskRunnable, and the mode chosen at construction
 * decides how repetitions are spaced.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler implements ScheduledTaskFactory {

    /**
     * Zero means fixed rate: starts are one period apart, counted from the first start. Any other
     * value means fixed delay: the period is counted from the end of each run.
     */
    public final byte mode;

    public final ScheduledExecutorHolder executor;

    public final Runnable task;

    public final long initialDelay;

    public final long period;

    public final TimeUnit timeUnit;

    public PeriodicTaskScheduler(ScheduledExecutorHolder executor, Runnable action, long initialDelay, long period, TimeUnit unit, byte mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = action;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = unit;
    }

    @Override // unnamed.ScheduledTaskFactory
    public final ScheduledFuture schedule(DispatchAdapter failable) {
        switch (this.mode) {
            case 0:
                return this.executor.service.scheduleAtFixedRate(new ScheduledTaskRunnable(this.executor, this.task, failable, (byte) 0), this.initialDelay, this.period, this.timeUnit);
            default:
                // The wrapping runnable gets mode byte 2 here and mode byte 0 on the fixed-rate
                // path.
                return this.executor.service.scheduleWithFixedDelay(new ScheduledTaskRunnable(this.executor, this.task, failable, (byte) 2), this.initialDelay, this.period, this.timeUnit);
        }
    }
}
