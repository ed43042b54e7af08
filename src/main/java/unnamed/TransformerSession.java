/*
 * Holds the configuration for a media3 transformer run and the mutable state built during it, such
 * as the composition, item lists, scheduler and export event builder. The constructor fixes the
 * factories and settings and wraps a Handler on the given Looper. cancelScheduler tears down the
 * scheduler, and createLogSessionId, when platform metrics apply, creates the log session and the
 * export event builder from primaryItems.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class TransformerSession {
    /**
     * Set in the static block to 25000 or 10000 depending on hia.L(). Both values fit in a short,
     * whose maximum is 32767, so the cast loses nothing.
     */
    public static final short defaultTimeoutMs;
    public af2 composition;
    public lk1 primaryItems;
    public lk1 secondaryItems;
    public String identifier;
    public oz2 exportEventBuilder;
    public fp7 scheduler;
    public final Context context;
    public final i7a settings;
    public final y08 outputSettings;
    public final boolean metricsEnabled;
    public final long timeoutMs;
    public final wd5 encoderFactory;
    public final zi3 inputFactory;
    public final hj2 processorFactory;
    public final te2 effectsFactory;
    public final vn6 outputFactory;
    public final Looper looper;
    public final ee2 metricsConfig;
    public final sn9 handler;
    public final bm6 sessionCallback;

    static {
        kz5.a("media3.transformer");
        defaultTimeoutMs = (short) (int) (hia.L() ? 25000L : 10000L);
    }

    public TransformerSession(Context context, i7a settings, y08 outputSettings, boolean metricsEnabled, long timeoutMs,
            wd5 encoderFactory, zi3 inputFactory, hj2 processorFactory, te2 effectsFactory, vn6 outputFactory,
            Looper looper, ee2 metricsConfig) {
        this.context = context;
        this.settings = settings;
        this.outputSettings = outputSettings;
        this.metricsEnabled = metricsEnabled;
        this.timeoutMs = timeoutMs;
        this.encoderFactory = encoderFactory;
        this.inputFactory = inputFactory;
        this.processorFactory = processorFactory;
        this.effectsFactory = effectsFactory;
        this.outputFactory = outputFactory;
        this.looper = looper;
        this.metricsConfig = metricsConfig;
        this.handler = new sn9(new Handler(looper, null));
        this.sessionCallback = new bm6((byte) 20, this);
    }

    /**
     * Both conditions are required: with metricsEnabled true on an API 34 device this returns
     * false, so createLogSessionId returns null.
     */
    public final boolean isMetricsEnabled() {
        return Build.VERSION.SDK_INT >= 35 && metricsEnabled;
    }

    /**
     * Does nothing when no scheduler is set. Otherwise it cancels the pending future without
     * interrupting it, calls shutdownNow on the executor and clears the field, so a second call is
     * a no-op.
     */
    public final void cancelScheduler() {
        fp7 scheduler = this.scheduler;
        if (scheduler != null) {
            Future future = (ScheduledFuture) scheduler.d;
            future.getClass();
            future.cancel(false);
            ((ScheduledExecutorService) scheduler.c).shutdownNow();
            this.scheduler = null;
        }
    }

    /**
     * When metrics apply, metricsConfig and primaryItems must be non-null, since getClass() throws
     * on either. When metrics don't apply, null is returned and exportEventBuilder keeps its
     * previous value.
     */
    public final LogSessionId createLogSessionId() {
        if (isMetricsEnabled()) {
            ee2 config = this.metricsConfig;
            config.getClass();
            nz2 session = new nz2(config.a);
            LogSessionId id = session.a();
            String version = pg2.b;
            lk1 items = this.primaryItems;
            items.getClass();
            boolean empty = items.d.a.isEmpty();
            boolean hasSecondary = true;
            boolean hasPrimary;
            // hasPrimary is true when primaryItems.d.a is non-empty. If it is empty, hasPrimary is
            // true only when qk.v finds a match in primaryItems.b for the v50 of kind 6.
            if (empty) {
                lk1 current = this.primaryItems;
                current.getClass();
                if (!qk.v(current.b, new v50((byte) 6))) {
                    hasPrimary = false;
                } else {
                    hasPrimary = true;
                }
            } else {
                hasPrimary = true;
            }
            lk1 current = this.primaryItems;
            current.getClass();
            // hasSecondary follows the same rule with d.b and the v50 of kind 7. Both flags come
            // from primaryItems, not secondaryItems.
            if (current.d.b.isEmpty()) {
                lk1 latest = this.primaryItems;
                latest.getClass();
                if (!qk.v(latest.b, new v50((byte) 7))) {
                    hasSecondary = false;
                }
            }
            exportEventBuilder = new oz2(session, version, hasPrimary, hasSecondary);
            return id;
        }
        return null;
    }
}
