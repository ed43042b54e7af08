/*
 * A Runnable that runs one of two actions on a TaskTarget, chosen by kind. Kind 0 shuts the target
 * down. Any other value attaches the target to a ConnectionHelper kept on the target's holder,
 * built from the holder's context on first use and reused by every later run that shares that
 * holder.
 */
package unnamed;

import android.content.Context;

public final class RunnableTask implements Runnable {

    public final byte kind;
    public final TaskTarget target;

    public RunnableTask(TaskTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                target.shutdown();
                return;
            }

            default: {
                final TaskTarget local = target;
                ContextHolder holder = local.holder;
                ConnectionHelper connectionHelper = (ConnectionHelper) holder.instance;

                // Create the helper lazily and cache it on the holder
                if (connectionHelper == null) {
                    connectionHelper = ConnectionHelper.create((Context) holder.context);
                    holder.instance = connectionHelper;
                }

                connectionHelper.attach(local);
                return;
            }
        }
    }
}
