/*
 * Value holder pairing a list of feature flags with an optional last sync time; equality, hash and
 * string form all use both fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagsCacheSnapshot {
    public final ArrayList featureFlags;
    public final Long lastSyncAt;

    public FeatureFlagsCacheSnapshot(ArrayList featureFlags, Long lastSyncAt) {
        this.featureFlags = featureFlags;
        this.lastSyncAt = lastSyncAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isSnapshot = obj instanceof FeatureFlagsCacheSnapshot;
        if (!isSnapshot) {
            return false;
        }
        FeatureFlagsCacheSnapshot featureFlagsCacheSnapshot = (FeatureFlagsCacheSnapshot) obj;
        if (!this.featureFlags.equals(featureFlagsCacheSnapshot.featureFlags)) {
            return false;
        }
        // areEqual treats two null timestamps as equal and a null against a value as different.
        return Intrinsics.areEqual(this.lastSyncAt, featureFlagsCacheSnapshot.lastSyncAt);
    }

    public final int hashCode() {
        // The + 0 leaves the value unchanged; the list hash times 31 plus the timestamp hash (0
        // when null) gives the result, e.g. list hash 2 and timestamp hash 5 give 67.
        int hashCode = (this.featureFlags.hashCode() + 0) * 31;
        Long l = this.lastSyncAt;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "FeatureFlagsCacheSnapshot(featureFlags=" + this.featureFlags + ", lastSyncAt=" + this.lastSyncAt + ")";
    }
}
