/*
 * Reacts to app background state changes by walking every registered FirebaseApp under
 * FirebaseApp.LOCK. For each app with automatic resource management enabled, it logs and visits
 * that app's listener holders. On a move to the foreground, it registers a heartbeat on each
 * holder's app. A move to the background only logs.
 */
package app.firebase.core;

import android.util.Log;

import background.BackgroundStateChangeListener;

import heartbeatinfo.HeartBeatController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundStateChangeListener {

    /**
     * A shared holder for one notifier instance; this class neither reads nor sets it.
     */
    public static final AtomicReference<BackgroundStateNotifier> instance = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        synchronized (FirebaseApp.LOCK) {
            // Iterates over a copy so the registry may change meanwhile.
            Iterator it = new ArrayList(FirebaseApp.INSTANCES.values()).iterator();
            while (it.hasNext()) {
                FirebaseApp app = (FirebaseApp) it.next();
                // Apps with the flag off are skipped entirely, without logging.
                if (app.automaticResourceManagementEnabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it2 = app.backgroundStateChangeListeners.iterator();
                    while (it2.hasNext()) {
                        // The heartbeat goes to the holder's own app, which is not necessarily the
                        // app being iterated.
                        FirebaseApp app2 = ((AppListenerHolder) it2.next()).app;
                        // Only the foreground transition (background false) registers a heartbeat.
                        if (!background) {
                            ((HeartBeatController) app2.defaultHeartBeatController.get()).registerHeartBeat();
                        }
                    }
                }
            }
        }
    }
}
