/*
 * A value key built from an owner object and a long, with equals, hashCode and toString defined
 * over both fields.
 */
package unnamed;

public final class PredictiveBackKey extends BaseKey {
    public final Object owner;
    public final long compositeKey;

    public PredictiveBackKey(long j, Object obj) {
        this.owner = obj;
        this.compositeKey = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictiveBackKey)) {
            return false;
        }
        PredictiveBackKey predictiveBackKey = (PredictiveBackKey) obj;
        // owner must not be null, because equals and hashCode call methods on it directly.
        return this.owner.equals(predictiveBackKey.owner) && this.compositeKey == predictiveBackKey.compositeKey;
    }

    @Override
    public final int hashCode() {
        // Multiplies the owner's hash by 31 and adds the long's hash. For example, owner hash 2
        // and key 5 give 67.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is PredictiveBackHandlerInfo, not this class's name.
        StringBuilder sb = new StringBuilder("PredictiveBackHandlerInfo(owner=");
        sb.append(this.owner);
        sb.append(", compositeKey=");
        return BundleUtils.appendLong(sb, this.compositeKey, ')');
    }
}
