/*
 * An immutable value of three flags that tell whether plans, sleep singles and singles have unseen
 * entries. StatusUpdateTask stores one in ApplicationHandlers.stateFlow. Equality and hashing use
 * exactly these three flags, so instances with the same flags are interchangeable as state values.
 */
package app.session2;

import hashing.HashCombiner;
import app.util.BundleHelper;

public final class UnseenData {
    public final boolean hasUnseenPlans;
    public final boolean hasUnseenSleepSingles;
    public final boolean hasUnseenSingles;

    public UnseenData(boolean hasUnseenPlans, boolean hasUnseenSleepSingles, boolean hasUnseenSingles) {
        this.hasUnseenPlans = hasUnseenPlans;
        this.hasUnseenSleepSingles = hasUnseenSleepSingles;
        this.hasUnseenSingles = hasUnseenSingles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if(!(o instanceof UnseenData)) {
            return false;
        }
        UnseenData that = (UnseenData)o;
        // The flags are compared in declaration order, and the first mismatch returns false.
        if(hasUnseenPlans != that.hasUnseenPlans) {
            return false;
        }
        if(hasUnseenSleepSingles != that.hasUnseenSleepSingles) {
            return false;
        }
        return hasUnseenSingles == that.hasUnseenSingles;
    }

    @Override
    public final int hashCode() {
        // Only the three flags feed the hash, in the same order as equals, so equal objects hash
        // equally. Boolean.hashCode gives 1231 for true and 1237 for false.
        return ((HashCombiner.combine(((Boolean.hashCode(hasUnseenPlans)) * 0x1F), hasUnseenSleepSingles, 0x1F)) + Boolean.hashCode(hasUnseenSingles));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnseenData(hasUnseenPlans=").append(hasUnseenPlans).append(", hasUnseenSleepSingles=").append(hasUnseenSleepSingles).append(", hasUnseenSingles=");
        // The builder already holds the first two flags. BundleHelper.finish receives the last
        // flag and the closing parenthesis.
        return BundleHelper.finish(sb, hasUnseenSingles, ")");
    }
}
