/*
 * A broadcast receiver that, on its first broadcast, initializes all APIs of every registered
 * FirebaseApp while holding FirebaseApp.LOCK. It then unregisters itself from the context it was
 * built with.
 */
package app.firebase.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class AppUnregisterReceiver extends BroadcastReceiver {

    /**
     * A shared holder for one receiver instance; this class neither reads nor sets it.
     */
    public static final AtomicReference<AppUnregisterReceiver> instance = new AtomicReference<>();

    public final Context applicationContext;

    public AppUnregisterReceiver(Context context) {
        this.applicationContext = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The registry is iterated directly, so holding the lock keeps it from changing during the
        // loop.
        synchronized (FirebaseApp.LOCK) {
            Iterator it = FirebaseApp.INSTANCES.values().iterator();
            while (it.hasNext()) {
                ((FirebaseApp) it.next()).initializeAllApis();
            }
        }
        // Only the first broadcast is handled.
        this.applicationContext.unregisterReceiver(this);
    }
}
