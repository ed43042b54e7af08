/*
 * A scheduler worker that borrows a ScheduledTask from a pool for its lifetime and hands it back
 * when disposed. The constructor reuses a queued task if one exists, creates and registers a new
 * one otherwise, or takes Schedulers.EMPTY once the registry is shut down. schedule runs work on
 * the borrowed task and tracks it in this worker's composite, so disposal cancels it. dispose acts
 * only once and returns the task with a new keep-alive deadline, either at once or by scheduling
 * run on the task itself.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ScheduledTaskWorker extends Worker implements Runnable {
    /**
     * Guards dispose so the task is returned to the pool only once.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final ScheduledTask scheduledTask;
    public final WorkerPool pool;
    public final CompositeDisposable disposable = new CompositeDisposable((byte) 0);

    public ScheduledTaskWorker(WorkerPool workerPool) {
        ScheduledTask scheduledTask;
        this.pool = workerPool;
        if (workerPool.registry.isShutdown) {
            scheduledTask = Schedulers.EMPTY;
        } else {
            // poll can return null if another thread takes the last task after isEmpty, so the
            // loop retries until it gets a task or finds the queue empty.
            do {
                if (workerPool.queue.isEmpty()) {
                    scheduledTask = new ScheduledTask(workerPool.factory);
                    workerPool.registry.register(scheduledTask);
                    break;
                }
                scheduledTask = (ScheduledTask) workerPool.queue.poll();
            } while (scheduledTask == null);
        }
        this.scheduledTask = scheduledTask;
    }

    @Override
    public final void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            this.disposable.dispose();
            if (Schedulers.USE_DIRECT) {
                // With USE_DIRECT, the task is put back later: this worker is scheduled on its own
                // task with no delay, and run does the return.
                this.scheduledTask.schedule(this, 0L, TimeUnit.NANOSECONDS, null);
                return;
            }
            WorkerPool workerPool = this.pool;
            // keepAlive must be in nanoseconds, since it is added to System.nanoTime() to form the
            // deadline.
            long nanoTime = System.nanoTime() + workerPool.keepAlive;
            ScheduledTask scheduledTask = this.scheduledTask;
            scheduledTask.deadline = nanoTime;
            workerPool.queue.offer(scheduledTask);
        }
    }

    @Override
    public final Subscription2 schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Once disposed, new work is not scheduled and gets the empty disposable.
        if (this.disposable.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return this.scheduledTask.schedule(runnable, j, timeUnit, this.disposable);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }

    @Override
    public final void run() {
        WorkerPool workerPool = this.pool;
        long nanoTime = System.nanoTime() + workerPool.keepAlive;
        ScheduledTask scheduledTask = this.scheduledTask;
        scheduledTask.deadline = nanoTime;
        workerPool.queue.offer(scheduledTask);
    }
}
