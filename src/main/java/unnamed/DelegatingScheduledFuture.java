/*
 * Pairs a listenable future with the scheduled task that drives it, so one object serves as both a
 * ScheduledFuture and a ListenableFuture. Results, completion state and listeners come from the
 * listenable delegate, while delay and ordering come from the scheduled one. Cancelling goes to
 * the listenable delegate first and reaches the scheduled task only when that succeeds.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingScheduledFuture extends rpa implements ScheduledFuture, ListenableFuture, Future {
    public final FutureDelegate delegate;
    public final ScheduledFuture scheduledDelegate;

    public DelegatingScheduledFuture(FutureDelegate delegate, ScheduledFuture scheduledDelegate) {
        this.delegate = delegate;
        this.scheduledDelegate = scheduledDelegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled task is cancelled only when the listenable delegate reports a successful
        // cancel, with the same interrupt choice; if the delegate refuses, the scheduled task is
        // left as it is.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduledDelegate.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object other) {
        // Ordering uses the scheduled task's delay, so the other object must be a Delayed or the
        // cast throws ClassCastException.
        return scheduledDelegate.compareTo((Delayed) other);
    }

    @Override
    public final Object get() throws InterruptedException {
        return delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return scheduledDelegate.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the delegate's stored value, which counts as cancelled only
        // when it is a CancellationMarker, rather than by calling isCancelled on it.
        return delegate.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
