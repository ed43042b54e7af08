/*
 * Reacts to a finished unit of work by putting a DeferredTask on the task executor. The task is
 * built from the work database, the work's generational id, the scheduler list and the processor,
 * so the follow-up runs on the executor and not inside onExecuted.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkExecutionListener implements Scheduler {
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    public final List schedulers;
    public final Processor processor;

    public WorkExecutionListener(TaskExecutor taskExecutor, WorkDatabase workDatabase, List schedulers, Processor processor) {
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
        this.processor = processor;
    }

    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean needsReschedule) {
        // 18 selects the task variant run by DeferredTask
        DeferredTask task = new DeferredTask(this.workDatabase, workGenerationalId, this.schedulers, this.processor, (byte) 18);
        this.taskExecutor.execute(task);
    }
}
