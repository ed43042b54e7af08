/*
 * Immutable holder pairing a parcelable value with a string key and a long expiry value.
 */
package unnamed;

public final class ExpiringValue {
    public final AbstractParcelable value;
    public final String key;
    public final long expiresAt;

    public ExpiringValue(AbstractParcelable parcelable, String str, long j) {
        this.value = parcelable;
        this.key = str;
        this.expiresAt = j;
    }
}
