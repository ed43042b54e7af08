/*
 * Runs submitted tasks through a delegate executor one at a time. execute wraps each task and
 * queues the wrapper. scheduleNext moves the head of the queue into active and hands it to the
 * delegate. While active is non-null, new tasks are only queued. The queue advances only when
 * scheduleNext is called again, so all queue and active changes happen under the same lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor delegate;
    /**
     * Selects the variant. 0 comes from the TaskExecutor constructor: tasks are wrapped in
     * SessionTask and the delegate is cast back to TaskExecutor. 1 comes from the plain Executor
     * constructor: tasks are wrapped in DispatchRunnable2.
     */
    public final byte kind;
    public final Object lock;
    public final ArrayDeque tasks;

    public SerialExecutor(TaskExecutor taskExecutor) {
        this.kind = (byte) 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = taskExecutor;
    }

    public SerialExecutor(Executor executor) {
        this.kind = (byte) 1;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new SessionTask(this, runnable, (byte) 3));
                    // Starts the queue only when nothing is active; otherwise the wrapper waits
                    // until scheduleNext is next called.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.offer(new DispatchRunnable2(runnable, this, (byte) 18));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    /**
     * Takes the queue head into active under the lock. On an empty queue, poll returns null and
     * active becomes null, so the next execute call starts the queue again.
     */
    public final void scheduleNext() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    Runnable runnable2 = (Runnable) this.tasks.poll();
                    this.active = runnable2;
                    if (runnable2 != null) {
                        ((TaskExecutor) this.delegate).execute(runnable2);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.active = (Runnable) this.tasks.poll();
                    Runnable runnable = this.active;
                    if (runnable != null) {
                        this.delegate.execute(runnable);
                    }
                }
                return;
        }
    }
}
