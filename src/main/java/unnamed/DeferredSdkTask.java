/*
 * Reacts to an enabled-state change by starting one SDK feature chosen by taskId: 25 schedules a
 * deferred runnable, 26 starts the analytics session, 27 loads identifier rules, 28 starts product
 * tracking, and any other value loads attribution rules. Every branch does nothing when the flag
 * is false. Each branch is guarded by CrashShield: a class already in crashingObjects is skipped,
 * and throwables are handed to CrashShield.handleThrowable instead of propagating. Task 27 and the
 * default branch read app settings through AppSettingsManager and derive the tracker's enabled
 * flag from what was loaded. The three static helpers only expose a Configuration field and two
 * BlendMode constants.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.BlendMode;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

public final class DeferredSdkTask implements EnabledChangeListener {
    /**
     * Fixed at construction; it selects the branch of onStateChanged, and any value other than 25
     * to 28 takes the default branch.
     */
    public final byte taskId;

    public DeferredSdkTask(byte b) {
        this.taskId = b;
    }

    @Override
    public final void onStateChanged(boolean flag) {
        byte b = this.taskId;

        switch (b) {
            case 25:
                if (flag) {
                    DeferredInitializer instance = DeferredInitializer.instance;
                    // The class-level check comes before any work, so a feature recorded as
                    // crashing is not started again while it stays in the set.
                    if (!CrashShield.crashingObjects.contains(DeferredInitializer.class)) {
                        try {
                            try {
                                // An Exception from fetching the executor or submitting the
                                // runnable is caught by the inner handler and goes no further;
                                // only other Throwables reach handleThrowable.
                                SdkConfig.getExecutor().execute(new TaskRunnable((byte) 19));
                            } catch (Exception e) {
                                SdkConfig config = SdkConfig.instance;
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(DeferredInitializer.class, e);
                        }
                    }
                }
                break;
            case 26:
                if (flag) {
                    AnalyticsSession instance = AnalyticsSession.INSTANCE;
                    if (!CrashShield.crashingObjects.contains(AnalyticsSession.class)) {
                        try {
                            // The flag is set before start runs, so it stays true even if start
                            // throws.
                            AnalyticsSession.enabled = true;
                            AnalyticsSession.INSTANCE.start();
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(AnalyticsSession.class, e);
                        }
                    }
                }
                break;
            case 27:
                if (flag) {
                    IdentifyTracker instance = IdentifyTracker.INSTANCE;
                    Set crashing = CrashShield.crashingObjects;
                    if (!crashing.contains(IdentifyTracker.class)) {
                        try {
                            // Settings are reloaded only while the tracker is disabled; once
                            // identifiers were found, later true events skip this block.
                            if (!IdentifyTracker.enabled) {
                                IdentifyTracker tracker = IdentifyTracker.INSTANCE;
                                if (!crashing.contains(tracker)) {
                                    try {
                                        AppSettings settings = AppSettingsManager.querySettings(SdkConfig.getApplicationId(), false);
                                        // With no settings available, the current identifiers are
                                        // kept and only the enabled flag is recomputed from them.
                                        if (settings != null) {
                                            JSONArray rules = settings.identifierRules;
                                            boolean contains = crashing.contains(tracker);
                                            HashSet set = null;
                                            if (!contains) {
                                                try {
                                                    HashSet parsed;
                                                    try {
                                                        parsed = JsonUtils.toSet(rules);
                                                        // A null result and an Exception from
                                                        // JsonUtils.toSet both fall back to an empty set,
                                                        // which leaves the tracker disabled.
                                                        if (parsed == null) {
                                                            parsed = new HashSet<>();
                                                        }
                                                    } catch (Exception e) {
                                                        parsed = new HashSet<>();
                                                    }
                                                    set = parsed;
                                                } catch (Throwable e) {
                                                    CrashShield.handleThrowable(tracker, e);
                                                }
                                            }
                                            IdentifyTracker.identifiers = set;
                                        }
                                    } catch (Throwable e) {
                                        CrashShield.handleThrowable(tracker, e);
                                    }
                                }
                                // Enabled only when at least one identifier was loaded: rules with
                                // two entries give a set of size two and true, while an empty
                                // array gives false.
                                IdentifyTracker.enabled = !IdentifyTracker.identifiers.isEmpty();
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(IdentifyTracker.class, e);
                        }
                    }
                }
                break;
            case 28:
                if (flag) {
                    ProductCache instance = ProductCache.INSTANCE;
                    if (!CrashShield.crashingObjects.contains(ProductCache.class)) {
                        try {
                            // With implicit logging off, Lock.onDisabled runs instead and
                            // ProductCache.enabled is left as it was.
                            if (!ImplicitLogging.isEnabled()) {
                                Lock.onDisabled();
                            } else {
                                // The atomic flag is set before tracking starts.
                                ProductCache.enabled.set(true);
                                ProductCache.startTracking();
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(ProductCache.class, e);
                        }
                    }
                }
                break;
            default:
                if (flag) {
                    AttributionTracker instance = AttributionTracker.INSTANCE;
                    Set crashing = CrashShield.crashingObjects;
                    if (!crashing.contains(AttributionTracker.class)) {
                        try {
                            if (!AttributionTracker.enabled) {
                                AttributionTracker tracker = AttributionTracker.INSTANCE;
                                if (!crashing.contains(tracker)) {
                                    try {
                                        AppSettings settings = AppSettingsManager.querySettings(SdkConfig.getApplicationId(), false);
                                        if (settings != null) {
                                            // Rules come from parameterRules here, not from the
                                            // identifierRules used by task 27.
                                            tracker.loadRules(settings.parameterRules);
                                        }
                                    } catch (Throwable e) {
                                        CrashShield.handleThrowable(tracker, e);
                                    }
                                }
                                // Either collection being non-empty is enough: one pattern and no
                                // parameters still enables the tracker.
                                AttributionTracker.enabled = !AttributionTracker.parameters.isEmpty() || !AttributionTracker.patterns.isEmpty();
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(AttributionTracker.class, e);
                        }
                    }
                }
        }
    }

    /**
     * Configuration.fontWeightAdjustment exists only from Android API 31, so callers must run on
     * that level or newer.
     */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * BlendMode was added in Android API 29; this helper and the next one return fixed constants.
     */
    public static BlendMode getSrcAtopBlendMode() {
        return BlendMode.SRC_ATOP;
    }

    public static BlendMode getSrcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

}
