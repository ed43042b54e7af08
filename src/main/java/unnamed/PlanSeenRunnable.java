/*
 * Marks content as seen in two steps. The non-zero tag marks current plans, sleep singles and
 * singles as seen through host.app. It then posts a tag-0 copy to host.handler. That copy
 * refreshes host and then passes Unit to the callback.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import kotlin.Unit;

public final class PlanSeenRunnable implements Runnable {
    public final byte classId;
    public final RepositoryEntry host;
    public final Consumer callback;

    public PlanSeenRunnable(RepositoryEntry host, Consumer callback, byte b) {
        this.classId = b;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                // The refresh runs before the callback, so the callback runs after the host has
                // refreshed.
                this.host.refresh();
                this.callback.accept(Unit.INSTANCE);
                return;
            default:
                IApplication iApplication = this.host.app;
                iApplication.getPlanManager().markCurrentPlansAsSeen();
                iApplication.getSleepSingleManager().markCurrentSleepSinglesAsSeen();
                iApplication.getSingleManager().markCurrentSinglesAsSeen();
                // Because this step is posted, the refresh and the callback run on the handler's
                // thread, after all three mark calls have returned.
                this.host.handler.post(new PlanSeenRunnable(this.host, this.callback, (byte) 0));
                return;
        }
    }
}
