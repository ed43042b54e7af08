/*
 * Abstract dispatcher that counts its users in one packed long and runs queued tasks one at a time
 * on request. acquire and release must be called in pairs with the same flag. shutdown runs once
 * the count drops to zero or below while closing is set, and any unflagged acquire sets closing.
 * limitedParallelism only checks its argument and returns this dispatcher.
 */
package unnamed;

public abstract class AbstractTaskDispatcher extends CoroutineScope3 {

    public static final int DEFAULT_PRIORITY;

    public abstract void shutdown();

    public long activeCount;

    public boolean closing;

    public TaskDeque taskQueue;

    @Override
    public final CoroutineScope3 limitedParallelism(int i) {
        CombineKt.checkParallelism(i);
        return this;
    }

    static {
        DEFAULT_PRIORITY = 0;
    }

    public abstract long getNextTaskTime();

    // Tasks marked z count in the upper 32 bits of activeCount.
    public final void release(boolean z) {
        // Example: one flagged and one unflagged acquire give 2^32 + 1; release(false) leaves
        // 2^32, which is still positive, so shutdown waits for release(true).
        this.activeCount = (this.activeCount) - (z ? 1L << 32 : 1L);
        if ((this.activeCount <= 0) && (this.closing)) {
            shutdown();
        }
    }

    public final void addTask(Task task) {
        TaskDeque queue = this.taskQueue;
        if (queue == null) {
            queue = new TaskDeque();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    public final void acquire(boolean z) {
        this.activeCount = (this.activeCount) + (z ? 1L << 32 : 1L);
        if (!z) {
            this.closing = true;
        }
    }

    public final boolean runNextTask() {
        TaskDeque queue = this.taskQueue;
        if (queue != null) {
            Task first = (Task) (queue.isEmpty() ? null : queue.removeFirst());
            if (first != null) {
                first.run();
                return true;
            }
        }
        return false;
    }

}
