/*
 * A result that pairs fetched source data with an optional MIME type and the origin of the data.
 * equals and hashCode treat mimeType as nullable but assume source and dataSource are non-null.
 */
package unnamed;

public final class SourceFetchResult implements FetchOutcome {
    public final SourceData source;
    public final String mimeType;
    public final DataOrigin dataSource;

    public SourceFetchResult(SourceData source, String mimeType, DataOrigin dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFetchResult)) {
            return false;
        }
        SourceFetchResult other = (SourceFetchResult) obj;
        // dataSource is compared by identity, while source uses equals and mimeType uses
        // null-aware equality.
        return this.source.equals(other.source) && Equality.areEqual(this.mimeType, other.mimeType) && this.dataSource == other.dataSource;
    }

    public final int hashCode() {
        int sourceHash = this.source.hashCode() * 31;
        String str = this.mimeType;
        // Example: source hash 2, a null mimeType and dataSource hash 5 give (2*31 + 0)*31 + 5 =
        // 1927.
        return this.dataSource.hashCode() + ((sourceHash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }
}
