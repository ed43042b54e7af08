/*
 * FutureTask that can be ordered in a priority queue. Each task takes a sequence index from the
 * shared TaskRunner.taskCounter at construction. compareTo puts high-priority tasks before others
 * and, within a priority, orders by that index. Failures from the wrapped work are logged through
 * the runner's logger with errorMessage before being stored in the future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final long index;
    public final TaskRunner runner;
    public final boolean highPriority;
    public final String errorMessage;

    public PrioritizedTask(TaskRunner taskRunner, Callable callable, boolean z) {
        super(callable);
        this.runner = taskRunner;
        // Callable tasks share this fixed message; Runnable tasks supply their own.
        this.errorMessage = "Task exception on worker thread";
        this.highPriority = z;
        this.index = TaskRunner.taskCounter.getAndIncrement();
        // Only logged; the task is still created with this index.
        if (this.index == Long.MAX_VALUE) {
            this.runner.getLogger().errors.log("Tasks index overflow");
        }
    }

    public PrioritizedTask(TaskRunner taskRunner, Runnable runnable, boolean z, String str) {
        super(runnable, null);
        this.runner = taskRunner;
        this.errorMessage = str;
        this.highPriority = z;
        this.index = TaskRunner.taskCounter.getAndIncrement();
        if (this.index == Long.MAX_VALUE) {
            this.runner.getLogger().errors.log("Tasks index overflow");
        }
    }

    // High-priority tasks come first, then tasks in the order they were created.
    @Override
    public final int compareTo(Object obj) {
        PrioritizedTask prioritizedTask = (PrioritizedTask) obj;
        boolean otherPriority = prioritizedTask.highPriority;
        boolean thisPriority = this.highPriority;
        if (thisPriority != otherPriority) {
            if (!thisPriority) {
                return 1;
            }
        } else {
            long j = prioritizedTask.index;
            long j2 = this.index;
            // Example: two normal-priority tasks with indexes 5 and 9 compare as -1 from task 5
            // and as 1 from task 9. Equal indexes log a warning and compare as 0.
            if (j2 >= j) {
                if (j2 > j) {
                    return 1;
                }
                this.runner.getLogger().warnings.logWithValue("Two tasks share the same index. index", Long.valueOf(j2));
                return 0;
            }
        }
        return -1;
    }

    @Override
    public final void setException(Throwable th) {
        this.runner.getLogger().errors.logWithValue(this.errorMessage, th);
        super.setException(th);
    }
}
