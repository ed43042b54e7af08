/*
 * A log site key that refines another key with a qualifier. Two such keys are equal only when both
 * their delegates and their qualifiers are equal, and the hash XORs the two hashes. A key of any
 * other class is never equal.
 */
package unnamed;

public final class SpecializedLogSiteKey implements LogSiteKey {
    public final LogSiteKey delegate;
    public final Object qualifier;

    public SpecializedLogSiteKey(LogSiteKey delegate, Object qualifier) {
        this.delegate = delegate;
        // Only the qualifier is null-checked; equals, hashCode and toString dereference the
        // delegate, so a null delegate fails there.
        NullChecks.checkNotNull("log site qualifier", qualifier);
        this.qualifier = qualifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SpecializedLogSiteKey) {
            SpecializedLogSiteKey other = (SpecializedLogSiteKey) o;
            if (this.delegate.equals(other.delegate) && this.qualifier.equals(other.qualifier)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode() ^ this.qualifier.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = this.delegate.toString();
        int length = valueOf.length();
        String valueOf2 = this.qualifier.toString();
        // 47 is the combined length of the two literals written before the values: 33 for
        // "SpecializedLogSiteKey{ delegate='" and 14 for "', qualifier='". The extra 3 fits the
        // closing "' }".
        int capacity = length + 47 + valueOf2.length();
        StringBuilder sb = new StringBuilder(capacity + 3);
        StringBuilderUtils.append4(sb, "SpecializedLogSiteKey{ delegate='", valueOf, "', qualifier='", valueOf2);
        return sb.append("' }").toString();
    }
}
