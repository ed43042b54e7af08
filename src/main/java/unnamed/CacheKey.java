/*
 * Immutable key made of a PlaybackState2 type, a label and two long timestamps. Equality and
 * hashing both use all four fields, so equal keys always hash alike.
 */
package unnamed;

public final class CacheKey
{
    public final String label;
    public final long sentAt;
    public final long sentAtMillis;
    public final PlaybackState2 type;
    
    public CacheKey(final PlaybackState2 type, final long sentAt, final String label, final long sentAtMillis) {
        this.type = type;
        this.sentAt = sentAt;
        this.label = label;
        this.sentAtMillis = sentAtMillis;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        final CacheKey cacheKey = (CacheKey)o;
        // The type and label must be non-null, because both are dereferenced here and in hashCode.
        return this.sentAt == cacheKey.sentAt && this.type.equals(cacheKey.type) && this.label.equals(cacheKey.label) && this.sentAtMillis == cacheKey.sentAtMillis;
    }
    
    @Override
    public int hashCode() {
        final long sentAt = this.sentAt;
        // Folds sentAt into 32 bits by XORing its two halves, mixes in type with multiplier 31,
        // then adds label through HashUtils.combine.
        int n = HashUtils.combine((this.type.hashCode() + (217 + (int)(sentAt ^ sentAt >>> 32)) * 31) * 31, 31, this.label);
        final long sentAtMillis = this.sentAtMillis;
        return n + (int)(sentAtMillis ^ sentAtMillis >>> 32);
    }
}
