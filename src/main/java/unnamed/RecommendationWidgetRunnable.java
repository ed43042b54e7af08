/*
 * Runs one of two WorkManager maintenance actions for a handle, chosen by kind, and returns Unit.
 * Kind 0 runs a TransactionTask for the recommendation_widget_update_worker name inside a database
 * transaction. Any other kind cancels the app's platform JobScheduler jobs and then runs a
 * database action. Both branches end by reapplying the handle's schedulers with its config and
 * database.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class RecommendationWidgetRunnable implements Invokable {

    public final WorkManagerHandle owner;
    public final byte kind;

    public RecommendationWidgetRunnable(WorkManagerHandle recommendationWidgetJobManager, byte b) {
        this.kind = b;
        this.owner = recommendationWidgetJobManager;
    }

    @Override
    public final Object invoke() {
        WorkDatabase workDatabase;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WorkManagerHandle recommendationWidgetJobManager = this.owner;
        switch (kind) {
            case 0:
                workDatabase = recommendationWidgetJobManager.workDatabase;
                workDatabase.runInTransaction(new TransactionTask(workDatabase, "recommendation_widget_update_worker", recommendationWidgetJobManager, (byte) 1));
                WorkScheduling.apply(recommendationWidgetJobManager.config, workDatabase, recommendationWidgetJobManager.schedulers);
                return unit;
            default:
                workDatabase = recommendationWidgetJobManager.workDatabase;
                Context context = recommendationWidgetJobManager.context;
                String str = JobSchedulerHelper.TAG;
                // On API 34 and above, cancelAll is also called on the scheduler from
                // JobSchedulers.of, before the pending jobs are listed below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.of(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                // The pending job list may be null or empty, and in both cases no job is cancelled
                // one by one.
                if (jobs != null && !jobs.isEmpty()) {
                    Iterator it = jobs.iterator();
                    while (it.hasNext()) {
                        JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
                    }
                }
                ((Number) AppUtils.runInTransaction(workDatabase.f().a, false, true, new DatabaseAction((byte) 22))).intValue();
                // Rescheduling runs only after the cancellations and the database action, so the
                // schedulers start from the updated database.
                WorkScheduling.apply(recommendationWidgetJobManager.config, workDatabase, recommendationWidgetJobManager.schedulers);
                return unit;
        }
    }
}
