/*
 * Registers a client's messenger binder as a browser connection in the host service. It drops any
 * old entry for that binder, takes the first pending connection with a matching uid out of the
 * pending list, and builds the new connection from the caller's package and pid or from the
 * pending one's. The result is stored under the binder and linked to the binder's death notice.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Iterator;

public final class ConnectRunnable implements Runnable {
    public final TaggedDispatcher6 owner;
    public final GeneralHelper callbacks;
    public final int uid;
    public final String packageName;
    public final int pid;

    public ConnectRunnable(TaggedDispatcher6 owner, GeneralHelper callbacks, int uid, String packageName, int pid, Bundle bundle) {
        this.owner = owner;
        this.callbacks = callbacks;
        this.uid = uid;
        this.packageName = packageName;
        this.pid = pid;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GeneralHelper callbacks = this.callbacks;
        IBinder binder = ((Messenger) callbacks.target).getBinder();
        TaggedDispatcher6 owner = this.owner;
        MediaServiceHost host = (MediaServiceHost) owner.target;
        // Clearing the old entry first means a reconnect from the same binder replaces it instead
        // of leaving a stale connection.
        host.connections.remove(binder);
        MediaServiceHost service = (MediaServiceHost) owner.target;
        BrowserConnection connection = null;
        Iterator it = service.pendingConnections.iterator();
        // Reuse a pending connection of the same uid, if there is one.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BrowserConnection pending = (BrowserConnection) it.next();
            if (pending.uid == this.uid) {
                // The pending entry's package and pid are used only when the caller gave no
                // package name or no positive pid; otherwise the pending entry is still removed
                // and the caller's values are used below.
                if (TextUtils.isEmpty(this.packageName) || this.pid <= 0) {
                    connection = new BrowserConnection(service, pending.packageName, pending.pid, pending.uid, callbacks);
                }
                it.remove();
                break;
            }
        }
        if (connection == null) {
            connection = new BrowserConnection(service, this.packageName, this.pid, this.uid, callbacks);
        }
        service.connections.put(binder, connection);
        try {
            binder.linkToDeath(connection, 0);
        } catch (RemoteException unused) {
            // If the binder is already dead, the connection stays in the map and only a warning is
            // logged.
            Log2.warn("MBServiceCompat", "IBinder is already dead.");
        }
    }
}
