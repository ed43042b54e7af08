/*
 * Runs one of two start-up steps for a performance-monitoring app object, chosen by kind. Kind 0
 * forwards the app's enabled flag to both listeners of its session manager. Any other kind
 * performs full initialization. It fills in the app's context, package name, config resolver,
 * session manager, metrics registry and logger, and registers the app instance for metrics
 * callbacks. It then builds the base trace metadata with app id, package and version name, marks
 * the app initialized and drains pending events onto the executor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class PerfInitTask implements Runnable {
    public final PerfApp owner;
    public final byte kind;

    public PerfInitTask(PerfApp perfApp, byte kind) {
        this.kind = kind;
        this.owner = perfApp;
    }

    @Override
    public final void run() {
        PerfApp perfApp = this.owner;
        switch (this.kind) {
            case 0:
                PerfSessionManager perfSessionManager = perfApp.sessionManager;
                boolean enabled = perfApp.enabled;
                perfSessionManager.primaryListener.onEnabledChanged(enabled);
                perfSessionManager.secondaryListener.onEnabledChanged(enabled);
                return;
            default:
                FirebaseAppHolder firebaseAppHolder = perfApp.firebaseApp;
                // The app holder must be initialized before its app context or options are read,
                // and the same call is repeated before appId is read.
                firebaseAppHolder.ensureInitialized();
                perfApp.context = firebaseAppHolder.app;
                perfApp.packageName = perfApp.context.getPackageName();
                perfApp.remoteConfig = PerfConfigResolver.getInstance();
                perfApp.sessionManager = new PerfSessionManager(perfApp.context, new PerfQueueConfig(100L, 1L, TimeUnit.MINUTES));
                perfApp.metrics = PerfMetricsRegistry.getInstance();
                Object sharedLogger = PerfLogger.sharedLogger;
                PerfConfigHolder perfConfigHolder = perfApp.configHolder;
                PerfConfigResolver configResolver = perfApp.remoteConfig;
                configResolver.getClass();
                PerfSingleton perfSingleton = PerfSingleton.INSTANCE;
                // PerfSingleton is created lazily under its class lock so that concurrent
                // initializers share one instance, and the read inside the block replaces the read
                // before it.
                synchronized (PerfSingleton.class) {
                    perfSingleton = PerfSingleton.INSTANCE;
                    if (perfSingleton == null) {
                        perfSingleton = new PerfSingleton();
                        PerfSingleton.INSTANCE = perfSingleton;
                    }
                }
                // A remote value that has a name in logSourceMap wins and is also stored in
                // settings; otherwise a value looked up from the singleton is used, or "FIREPERF"
                // when none is present. For example, a remote result of -1, the default, uses the
                // map only if -1 is a key in it.
                Long remoteConfigValueOrDefault = configResolver.backend.getRemoteConfigValueOrDefault("fpr_log_source", -1L);
                remoteConfigValueOrDefault.getClass();
                Map map = PerfSingleton.logSourceMap;
                String str;
                if (map.containsKey(remoteConfigValueOrDefault) && (str = (String) map.get(remoteConfigValueOrDefault)) != null) {
                    configResolver.settings.putString("com.google.firebase.perf.LogSourceName", str);
                } else {
                    OptionalValue optionalValueLookup = configResolver.lookup(perfSingleton);
                    if (optionalValueLookup.isPresent()) {
                        str = (String) optionalValueLookup.get();
                    } else {
                        str = "FIREPERF";
                    }
                }
                perfApp.logger = new PerfLogger(perfConfigHolder, str);
                ConcurrentLinkedQueue concurrentLinkedQueue = perfApp.pendingEvents;
                PerfMetricsRegistry perfMetricsRegistry = perfApp.metrics;
                WeakReference weakReference = new WeakReference(PerfApp.instance);
                // The listener list is guarded by its own monitor, and only a weak reference is
                // kept, so registering does not keep the app instance alive.
                synchronized (perfMetricsRegistry.listeners) {
                    perfMetricsRegistry.listeners.add(weakReference);
                }
                TraceBuilder traceBuilder = TraceMetrics.newBuilder();
                perfApp.traceBuilder = traceBuilder;
                FirebaseAppHolder firebaseAppHolder2 = perfApp.firebaseApp;
                firebaseAppHolder2.ensureInitialized();
                String appId = firebaseAppHolder2.options.appId;
                // Each direct write to a builder's message is preceded by ensureMutable, and that
                // pairing must be kept when fields are added.
                traceBuilder.ensureMutable();
                ((TraceMetrics) traceBuilder.message).setAppId(appId);
                AppInfoBuilder appInfoBuilder = AppInfoMessage.newBuilder();
                String packageName = perfApp.packageName;
                appInfoBuilder.ensureMutable();
                ((AppInfoMessage) appInfoBuilder.message).setPackageName(packageName);
                appInfoBuilder.ensureMutable();
                ((AppInfoMessage) appInfoBuilder.message).clearVersionName();
                Context context = perfApp.context;
                String appVersion = "";
                try {
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    // A null versionName also leaves the empty string.
                    if (versionName != null) {
                        appVersion = versionName;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    // Unknown package: the version name stays empty.
                }
                appInfoBuilder.ensureMutable();
                ((AppInfoMessage) appInfoBuilder.message).setVersionName(appVersion);
                traceBuilder.ensureMutable();
                ((TraceMetrics) traceBuilder.message).setApplicationInfo((AppInfoMessage) appInfoBuilder.build());
                // The flag is set before the queue is drained, and anything added after the loop
                // finds the queue empty is not dispatched by this run.
                perfApp.initialized.set(true);
                while (!concurrentLinkedQueue.isEmpty()) {
                    PendingEvent pendingEvent = (PendingEvent) concurrentLinkedQueue.poll();
                    // poll returns null once the queue is empty, which can happen between isEmpty
                    // and poll if another thread also drains the queue.
                    if (pendingEvent != null) {
                        perfApp.executor.execute(new PerfDispatchTask(perfApp, pendingEvent, (byte) 20));
                    }
                }
                return;
        }
    }
}
