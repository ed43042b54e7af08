/*
 * Event value that carries a feature flag, with the action fixed as FLUSHED. Equality depends only
 * on the flag, and flag must be non-null because equals and hashCode call methods on it.
 */
package unnamed;

import com.braze.models.FeatureFlag;

public final class FeatureFlagImpressionEvent extends BaseSegmentSource {
    public final FeatureFlag flag;

    public FeatureFlagImpressionEvent(FeatureFlag flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeatureFlagImpressionEvent)) {
            return false;
        } else {
            FeatureFlagImpressionEvent event = (FeatureFlagImpressionEvent) other;
            return !this.flag.equals(event.flag) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Computes flag.hashCode()*31 plus BundleUtils.hashFor(2). The second term is the same for
        // every instance, so only the flag makes hashes differ.
        return this.flag.hashCode() * 31 + BundleUtils.hashFor(2);
    }

    @Override
    public final String toString() {
        return "ImpressionEvent(flag=" + this.flag + ", action=FLUSHED)";
    }

}
