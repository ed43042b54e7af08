/*
 * Starts and times out app sessions using a shared SessionStore that holds the last session
 * timestamp, the session id and a pending-session flag. onAppForegrounded and handleSessionTimeout
 * both check store.hasTimedOut, mark a session as pending, and may then call startNewSession.
 * startNewSession records the timestamp, derives the session id, clears the pending flag and logs
 * session events through the EventLogger. Each public method calls checkThread before touching the
 * shared dependencies.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import logging.Logger;

public final class AppSessionTracker extends BaseTracker {
    public final void onAppForegrounded() {
        this.checkThread();
        SessionDependencies dependencies = (SessionDependencies) this.dependencies;
        SessionStore store = dependencies.sessionStore;
        SessionDependencies.checkStore(store);
        // The clock is only null-checked here; the time itself comes from
        // System.currentTimeMillis.
        dependencies.clock.getClass();
        if (store.hasTimedOut(System.currentTimeMillis())) {
            store = dependencies.sessionStore;
            SessionDependencies.checkStore(store);
            store.pendingSessionFlag.set(true);
            // getMyMemoryState fills this object with the importance of the current process.
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            if (processInfo.importance == 100) {
                Logger logger = dependencies.logger;
                SessionDependencies.checkLogger(logger);
                logger.info.log("Detected application was in foreground");
                this.startNewSession(System.currentTimeMillis(), SystemClock.elapsedRealtime());
            }
        }

    }

    public final void handleSessionTimeout(long timestamp, long elapsed) {
        this.checkThread();
        SessionDependencies dependencies = (SessionDependencies) this.dependencies;
        SessionTimer timer = dependencies.sessionTimer;
        SessionDependencies.checkComponent(timer);
        // Pending timer work is cancelled on every call, whether or not the session has timed out.
        timer.cancelPending();
        SessionStore store = dependencies.sessionStore;
        SessionDependencies.checkStore(store);
        // On timeout the pending flag is set before the reset, so the flag check below still
        // starts a new session after the timestamp is overwritten.
        if (store.hasTimedOut(timestamp)) {
            SessionDependencies.checkStore(store);
            store.pendingSessionFlag.set(true);
            dependencies.getSessionResetter().reset();
        }

        SessionDependencies.checkStore(store);
        // The timestamp is stored on every call, timed out or not.
        store.sessionTimestamp.set(timestamp);
        SessionFlag flag = store.pendingSessionFlag;
        // Lazily load the stored flag value on first access.
        if (!flag.loaded) {
            flag.loaded = true;
            flag.value = flag.store.getPreferences().getBoolean(flag.key, flag.defaultValue);
        }

        // The flag can also be true from an earlier call, e.g. onAppForegrounded set it while the
        // process was not in the foreground, so a session can start here without a fresh timeout.
        if (flag.value) {
            this.startNewSession(timestamp, elapsed);
        }

    }

    public final void startNewSession(long timestamp, long elapsed) {
        this.checkThread();
        SessionDependencies dependencies = (SessionDependencies) this.dependencies;
        // When disabled nothing is recorded and the pending flag keeps its current value.
        if (!dependencies.isEnabled()) {
            return;
        }

        SessionStore store = dependencies.sessionStore;
        SessionDependencies.checkStore(store);
        store.sessionTimestamp.set(timestamp);
        dependencies.clock.getClass();
        long now = SystemClock.elapsedRealtime();
        Logger logger = dependencies.logger;
        SessionDependencies.checkLogger(logger);
        logger.info.logWithValue("Session started, time", now);
        // The session id is whole seconds from the millisecond timestamp, e.g. 12345678 ms gives
        // 12345.
        long sessionId = timestamp / 1000L;
        Long boxedSessionId = sessionId;
        EventLogger eventLogger = dependencies.eventLogger;
        SessionDependencies.checkComponent(eventLogger);
        eventLogger.setUserProperty(timestamp, boxedSessionId, "auto", "_sid");
        SessionDependencies.checkStore(store);
        // The id is persisted and the pending flag cleared before the _s event is logged.
        store.sessionIdPref.set(sessionId);
        store.pendingSessionFlag.set(false);
        Bundle params = new Bundle();
        params.putLong("_sid", sessionId);
        SessionDependencies.checkComponent(eventLogger);
        eventLogger.logEvent(timestamp, elapsed, params, "auto", "_s");
        // A non-empty stored string adds a second _ssr event carrying it as _ffr; an empty or null
        // string skips that event.
        String storedValue = store.stringPref.get();
        if (!TextUtils.isEmpty(storedValue)) {
            Bundle extraParams = new Bundle();
            extraParams.putString("_ffr", storedValue);
            SessionDependencies.checkComponent(eventLogger);
            eventLogger.logEvent(timestamp, elapsed, extraParams, "auto", "_ssr");
        }

    }

    public AppSessionTracker(SessionDependencies dependencies) {
        super(dependencies);
    }
}
