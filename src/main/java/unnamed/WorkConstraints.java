/*
 * Describes the conditions under which background work may run: network need, charging, device
 * idle, battery and storage levels, and content URI triggers with their delays. The no-argument
 * constructor gives the unconstrained defaults shared as DEFAULT_CONSTRAINTS, and the copy
 * constructor copies each field. equals and hashCode cover the same fields, reading the network
 * request out of its holder.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class WorkConstraints {

    /**
     * Only its request takes part in equality and hashing; it is null in the defaults.
     */
    public final NetworkRequestHolder networkRequestHolder;

    public final NetworkType networkType;

    public final boolean requiresCharging;

    public final boolean requiresDeviceIdle;

    public final boolean requiresBatteryNotLow;

    public final boolean requiresStorageNotLow;

    /**
     * Both trigger delays are -1 in the defaults.
     */
    public final long contentTriggerUpdateDelayMillis;

    public final long contentTriggerMaxDelayMillis;

    /**
     * Empty in the defaults; the full constructor takes a LinkedHashSet, which keeps insertion
     * order.
     */
    public final Set contentUriTriggers;

    /**
     * Built with the no-argument constructor: no network needed, every flag false, both delays -1
     * and no triggers.
     */
    public static final WorkConstraints DEFAULT_CONSTRAINTS = new WorkConstraints();

    /**
     * Initializes the WorkConstraints object with default parameters.
     */
    public WorkConstraints() {
        networkRequestHolder = new NetworkRequestHolder(null);
        networkType = NetworkType.NOT_REQUIRED;
        requiresBatteryNotLow = false;
        requiresCharging = false;
        requiresDeviceIdle = false;
        requiresStorageNotLow = false;
        contentTriggerMaxDelayMillis = -1;
        contentTriggerUpdateDelayMillis = -1;
        contentUriTriggers = EmptySet.INSTANCE;
    }

    public WorkConstraints(NetworkRequestHolder networkRequestHolder,
                           NetworkType networkType,
                           boolean requiresCharging,
                           boolean requiresDeviceIdle,
                           boolean requiresBatteryNotLow,
                           boolean requiresStorageNotLow,
                           long contentTriggerUpdateDelayMillis,
                           long contentTriggerMaxDelayMillis,
                           LinkedHashSet contentUriTriggers) {
        this.networkRequestHolder = networkRequestHolder;
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /**
     * Copies references, so the copy shares the other's trigger set and request holder.
     */
    public WorkConstraints(WorkConstraints other) {
        requiresCharging = other.requiresCharging;
        requiresDeviceIdle = other.requiresDeviceIdle;
        networkRequestHolder = other.networkRequestHolder;
        networkType = other.networkType;
        requiresBatteryNotLow = other.requiresBatteryNotLow;
        requiresStorageNotLow = other.requiresStorageNotLow;
        contentUriTriggers = other.contentUriTriggers;
        contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, not just an instance of it.
        if (o == null || WorkConstraints.class != o.getClass()) return false;

        WorkConstraints that = (WorkConstraints) o;

        // Intrinsics.areEqual treats two null requests as equal, and the trigger sets are compared
        // by content.
        return requiresCharging == that.requiresCharging
                && requiresDeviceIdle == that.requiresDeviceIdle
                && requiresBatteryNotLow == that.requiresBatteryNotLow
                && requiresStorageNotLow == that.requiresStorageNotLow
                && contentTriggerUpdateDelayMillis == that.contentTriggerUpdateDelayMillis
                && contentTriggerMaxDelayMillis == that.contentTriggerMaxDelayMillis
                && Intrinsics.areEqual(networkRequestHolder.request, that.networkRequestHolder.request)
                && networkType == that.networkType
                && contentUriTriggers.equals(that.contentUriTriggers);
    }

    @Override
    public int hashCode() {
        // Combines fields with the usual multiply-by-31 scheme; each boolean adds 1 or 0 before
        // the next multiply.
        int result = networkType.hashCode();
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        // Folds the long into an int by XORing its halves; for the default of -1 the halves cancel
        // and the term is 0.
        result = 31 * result + (int) (contentTriggerUpdateDelayMillis ^ (contentTriggerUpdateDelayMillis >>> 32));
        result = 31 * result + (int) (contentTriggerMaxDelayMillis ^ (contentTriggerMaxDelayMillis >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        NetworkRequest request = networkRequestHolder.request;
        // A null request adds 0, matching equals, where two null requests compare equal.
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The network request holder is left out of the text.
        return "Constraints{" +
                "requiredNetworkType=" + networkType +
                ", requiresCharging=" + requiresCharging +
                ", requiresDeviceIdle=" + requiresDeviceIdle +
                ", requiresBatteryNotLow=" + requiresBatteryNotLow +
                ", requiresStorageNotLow=" + requiresStorageNotLow +
                ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + contentUriTriggers +
                ", " +
                '}';
    }

}
