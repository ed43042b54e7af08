/*
 * Holds a manager's application context, configuration, work queue and lifecycle flags. It starts
 * in the INITIAL state with a 15-second timeout.
 */
package unnamed;

import android.content.Context;

public final class Manager
{
    public boolean isInitialized;
    public boolean isStarted;
    public final Context context;
    public long timeoutMillis;
    public final ManagerConfig config;
    public ManagerState state;
    public Storage storage;
    public final ManagerQueue queue;

    public Manager(Context context, ManagerConfig config)
    {
        // Keeps the application context so the caller's shorter-lived context is not retained.
        this.context = context.getApplicationContext();
        this.config = config;
        timeoutMillis = 15000L;
        queue = new ManagerQueue();
        state = ManagerState.INITIAL;
    }
}
