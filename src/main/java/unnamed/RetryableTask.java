/*
 * Base for work run against a TaskClient, recording wall-clock and elapsed start times when it is
 * created. run executes the subclass's work unless the client is closed. A closed client or a
 * failure both end in onSkipped, and a failure is also reported with this task's retry setting.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Objects;

public abstract class RetryableTask implements Runnable {
    public final long startTime;
    public final boolean retry;
    public final TaskClient client;
    public final long startElapsedTime;

    public RetryableTask(final TaskClient client, final boolean retry) {
        this.client = Objects.requireNonNull(client);
        this.startTime = System.currentTimeMillis();
        this.startElapsedTime = SystemClock.elapsedRealtime();
        this.retry = retry;
    }

    public void onSkipped() {
    }

    public abstract void execute() throws RemoteException;

    @Override
    public final void run() {
        final TaskClient client = this.client;
        // A closed client skips execute entirely and only calls onSkipped.
        if (client.closed) {
            this.onSkipped();
            return;
        }
        try {
            this.execute();
        }
        catch (Exception ex) {
            // Any Exception is reported as non-fatal together with the retry flag, and onSkipped
            // then runs so subclasses see the task did not complete.
            client.reportError(ex, false, this.retry);
            this.onSkipped();
        }
    }
}
