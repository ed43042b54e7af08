/*
 * Holds a list guarded by the instance lock. One constructor fills it with constraint checkers
 * built from tracker dependencies, and the other starts it empty. replaceAssignments swaps the
 * contents, while getAssignments hands out read-only copies.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RolloutAssignmentStore {
    public final ArrayList assignments;
    public RolloutAssignmentStore(ConstraintTrackers dependencies) {
        String tag = LogTags.TAG;
        ArrayList defaultCheckers = Lists.arrayListOf(new ConstraintCheck[]{
                new NetworkConstraint(dependencies.batteryChargingTracker, (byte) 0),
                new NetworkConstraint(dependencies.batteryNotLowTracker, (byte) 1),
                new NetworkConstraint(dependencies.storageNotLowTracker, (byte) 4)});
        // From API 28 one checker over the system ConnectivityManager is added; older releases get
        // four checkers, all built on networkStateTracker.
        if (Build.VERSION.SDK_INT >= 28) {
            Object systemService = dependencies.context.getSystemService("connectivity");

            ((ArrayList) defaultCheckers).add(new ConnectivityConstraintChecker((ConnectivityManager) systemService));
        } else {
            ((ArrayList) defaultCheckers).addAll(Lists.listOf(
                    new TrackerConstraintCheck[]{
                            new NetworkConstraint(Objects.requireNonNull(dependencies.networkStateTracker), (byte) 2),
                            new NetworkConstraint(dependencies.networkStateTracker, (byte) 3),
                            new NetworkRoamingConstraint(dependencies.networkStateTracker),
                            new NetworkMeteredConstraint(dependencies.networkStateTracker)}
            ));
        }
        assignments = defaultCheckers;
    }

    public RolloutAssignmentStore() {
        assignments = new ArrayList<>();
    }

    public synchronized List getAssignments() {
        // Copying before wrapping means later replacements do not show through a list that was
        // already returned.
        return Collections.unmodifiableList(new ArrayList<>(this.assignments));
    }

    public synchronized boolean replaceAssignments(List list) {
        // The old contents are cleared first, so only the new entries remain. With 130 entries,
        // for example, the first 128 are kept and the warning says 2 were ignored.
        assignments.clear();
        if (list.size() > 128) {
            Log.w("FirebaseCrashlytics", "Ignored " + (list.size() - 128) + " entries when adding rollout assignments. Maximum allowable: 128", null);
            return assignments.addAll(list.subList(0, 128));

        } else {
            return assignments.addAll(list);
        }
    }
}
