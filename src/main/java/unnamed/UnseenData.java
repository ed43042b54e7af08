/*
 * Immutable value of three flags telling whether plans, sleep singles and singles have unseen
 * items, with field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

public final class UnseenData {
    public final boolean hasUnseenPlans;

    public final boolean hasUnseenSleepSingles;

    public final boolean hasUnseenSingles;

    public UnseenData(boolean hasUnseenPlans, boolean hasUnseenSleepSingles, boolean hasUnseenSingles) {
        this.hasUnseenPlans = hasUnseenPlans;
        this.hasUnseenSleepSingles = hasUnseenSleepSingles;
        this.hasUnseenSingles = hasUnseenSingles;
    }

    /**
     * Two values are equal only when all three flags match; the checks stop at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnseenData)) {
            return false;
        }
        UnseenData unseenData = (UnseenData) obj;
        if (this.hasUnseenPlans != unseenData.hasUnseenPlans) {
            return false;
        }
        if (this.hasUnseenSleepSingles != unseenData.hasUnseenSleepSingles) {
            return false;
        }
        if (this.hasUnseenSingles != unseenData.hasUnseenSingles) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the first two flags through HashCodes.combine and then adds the third flag's hash,
        // so the result depends on all three fields that equals compares.
        int combined = HashCodes.combine(Boolean.hashCode(this.hasUnseenPlans) * 31, 31, this.hasUnseenSleepSingles);
        return Boolean.hashCode(this.hasUnseenSingles) + combined;
    }

    public final String toString() {
        // The last field and the closing parenthesis are appended by BundleUtils.appendLast, which
        // also returns the finished string.
        StringBuilder sb = new StringBuilder("UnseenData(hasUnseenPlans=");
        sb.append(this.hasUnseenPlans);
        sb.append(", hasUnseenSleepSingles=");
        sb.append(this.hasUnseenSleepSingles);
        sb.append(", hasUnseenSingles=");
        return BundleUtils.appendLast(sb, this.hasUnseenSingles, ")");
    }
}
