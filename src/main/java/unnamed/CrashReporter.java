/*
 * Records objects that reported a crash in a weak set and, when the feature is enabled, analyzes
 * the error and saves a CrashShield report for it; nothing happens unless reportingEnabled is
 * true.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashReporter {
    public static boolean reportingEnabled;
    // Weakly held so reported objects can still be garbage collected.
    public static final Set reportedObjects = Collections.newSetFromMap(new WeakHashMap<>());

    public static final void reportCrash(Object target, Throwable error) {
        // Throws on a null target even when reporting is disabled.
        target.getClass();
        if (CrashReporter.reportingEnabled) {
            CrashReporter.reportedObjects.add(target);
            AppLinkSettings settings = AppLinkSettings.INSTANCE;
            if (Feature.isEnabled()) {
                Logs.analyze(error);
                FontFactory.build(error, CrashType.CrashShield).save();
            }
        }
    }
}
