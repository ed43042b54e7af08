/*
 * Runnable that carries one of five background actions, picked by kind, using the same four slots:
 * receiver, payload, callback and the enabled flag. Three of the four-argument constructors fix
 * kind 4 (event logging), kind 1 (player metrics session) and kind 0 (exercise completion); the
 * five-argument constructor takes any kind. run casts the slots to the types its branch expects,
 * so a kind whose slot contents do not match fails with ClassCastException. Two branches post
 * follow-up work to a Handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.util.Log;

import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.revenuecat.purchases.PostPendingTransactionsHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable3 implements Runnable {
    /**
     * 0–3 select the first four branches; every other value, including the 4 set by the event
     * constructor, takes the default branch.
     */
    public final byte kind;
    public final Object receiver;
    public final boolean enabled;
    public final Object payload;
    public final Object callback;

    public TaskRunnable3(EventLogger eventLogger, ErrorEvent errorEvent, EventContext eventContext, boolean b) {
        this.kind = 4;
        this.receiver = eventLogger;
        this.payload = errorEvent;
        this.callback = eventContext;
        this.enabled = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                boolean enabled = this.enabled;
                ExerciseCompletionCoordinator coordinator = (ExerciseCompletionCoordinator) this.receiver;
                ExerciseStartModel model = (ExerciseStartModel) this.payload;
                EndCallback callback = (EndCallback) this.callback;
                // enabled controls only whether the audio end timestamp is recorded; the posted
                // task, the callback and the preference update run either way.
                if (enabled) {
                    ExerciseTimestamps.setAudioEndTimeStamp(coordinator.progressState, null);
                } else {
                    Logger2.INSTANCE.log("[EXERCISE_END_DEBUG] --- would have saved progress. skipping");
                }
                MainThreadPoster poster = coordinator.poster;
                // The PostedTask is only queued here; callback.invoke does not wait for it.
                poster.handler.post(new PostedTask(model, poster, (byte) 13));
                callback.invoke();
                SinglePreferences singlePreferences = coordinator.singlePreferences;
                // Only the single with id sleep sets the did_complete_sleep_single preference, and
                // apply writes it asynchronously.
                if (Intrinsics.areEqual(model.getSingleId(), "sleep")) {
                    SharedPreferences preferences = singlePreferences.preferences;
                    preferences.edit().putBoolean("did_complete_sleep_single", true).apply();
                }
                return;
            }

            case 1: {
                Context context = (Context) this.receiver;
                boolean enabled = this.enabled;
                PlayerCore player = (PlayerCore) this.payload;
                PlayerIdentity identity = (PlayerIdentity) this.callback;
                MetricsSessionListener listener = MetricsSessionListener.create(context);
                // A null listener means metrics are unavailable; only a warning is logged and no
                // session id is set.
                if (listener == null) {
                    Log2.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    // enabled decides whether the listener is also added to the player's analytics
                    // listeners; the session id is stored in both cases.
                    if (enabled) {
                        AnalyticsHub sessionHandler = player.analyticsHub;
                        sessionHandler.listeners.add(listener);
                    }
                    LogSessionId id = listener.getLogSessionId();

                    // Holds the monitor of identity while writing, which serializes this write
                    // with any other block synchronized on the same object.
                    synchronized (identity) {
                        LogSessionIdHolder holder = identity.holder;
                        holder.setLogSessionId(id);
                    }
                }
                return;
            }

            case 2: {
                Iterable list = (ArrayList) this.receiver;
                SessionStatusProvider provider = (SessionStatusProvider) this.payload;
                boolean enabled = this.enabled;
                ObserverImpl observer = (ObserverImpl) this.callback;
                // Sizes the map from the list, with 10 passed as the fallback size, and never
                // below 16.
                int capacity = MapSizing.mapCapacity(IterableSizing.collectionSizeOrDefault(list, 10));
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Session session : (Iterable<Session>) list) {
                    String sessionId = session.getSessionId();
                    Availability2 availability;
                    // Completed takes priority over locked, which takes priority over the daily
                    // lock. LOCKED_UNTIL_NEXT_DAY applies only when enabled is false, the
                    // recommended exercise is done and this session's id is the one to lock until
                    // the next day.
                    if (session.getHasBeenCompleted()) {
                        availability = Availability2.COMPLETED;

                    } else if (session.getIsLocked()) {
                        availability = Availability2.LOCKED;

                    } else {
                        IDailyRecommendationManager dailyRecMan = (IDailyRecommendationManager) provider.recommendationManager;

                        availability = !enabled && !session.getIsLocked() && dailyRecMan.isRecommendedExerciseCompleted() && Intrinsics.areEqual(dailyRecMan.getSessionIdToLockUntilNextDay(), session.getSessionId()) ? Availability2.LOCKED_UNTIL_NEXT_DAY : Availability2.UNLOCKED;
                    }
                    // A repeated session id overwrites the earlier entry but keeps its first
                    // position in the LinkedHashMap. Once the loop ends, the whole map is posted
                    // to the observer through the provider's handler rather than returned.
                    map.put(sessionId, availability);
                }
                ((Handler) provider.handler).post(new DeliverRunnable(observer, map, (byte) 26));
                return;
            }

            case 3:
                // Passes the four slots straight through, with enabled as the boolean argument.
                PostPendingTransactionsHelper.q((PostPendingTransactionsHelper) this.receiver, (String) this.payload, this.enabled, (PurchaseCallback) this.callback);
                return;

            default: {
                EventLogger eventLogger = (EventLogger) this.receiver;
                ErrorEvent errorEvent = (ErrorEvent) this.payload;
                EventContext fileStore = (EventContext) this.callback;
                boolean enabled = this.enabled;
                // The debug line is written only when the tag is loggable at level 3 (Log.DEBUG).
                // The event is persisted regardless, under the session id taken from callback and
                // with the enabled flag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
                }
                eventLogger.store.persistNonFatal(errorEvent, fileStore.sessionId, enabled);
                return;
            }
        }
    }

    public TaskRunnable3(Context context, boolean enabled, PlayerCore player, PlayerIdentity identity) {
        this.kind = 1;
        this.receiver = context;
        this.enabled = enabled;
        this.payload = player;
        this.callback = identity;
    }

    /**
     * Generic form used for any kind; the caller must pass slot objects that match that kind's
     * branch in run. isStartTimer is stored as enabled.
     */
    public TaskRunnable3(Object receiver, Object payload, boolean isStartTimer, Object callback, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.enabled = isStartTimer;
        this.callback = callback;
    }

    public TaskRunnable3(boolean enabled, ExerciseCompletionCoordinator receiver, ExerciseStartModel payload, EndCallback callback) {
        this.kind = 0;
        this.enabled = enabled;
        this.receiver = receiver;
        this.payload = payload;
        this.callback = callback;
    }
}
