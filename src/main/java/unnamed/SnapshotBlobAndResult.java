/*
 * Value pair of a nullable SnapshotBlob and a SnapshotResult, with equals, hashCode and a
 * formatted toString.
 */
package unnamed;

public final class SnapshotBlobAndResult {
    public final SnapshotBlob snapshotBlob;
    public final SnapshotResult snapshotResult;

    public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, SnapshotResult snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if ((obj instanceof SnapshotBlobAndResult)) {
            SnapshotBlobAndResult snapshotBlobAndResult = (SnapshotBlobAndResult) obj;

            // Both components are compared with ==, so equality means holding the same instances,
            // not merely equal ones.
            if (this.snapshotBlob == null ? snapshotBlobAndResult.snapshotBlob == null : this.snapshotBlob == snapshotBlobAndResult.snapshotBlob) {
                z = this.snapshotResult == snapshotBlobAndResult.snapshotResult;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        SnapshotBlob snapshotBlob = this.snapshotBlob;
        // snapshotResult is dereferenced here and in toString, so it must be non-null; a null blob
        // contributes 0.
        return (((snapshotBlob == null ? 0 : snapshotBlob.hashCode()) ^ 1000003) * 1000003) ^ this.snapshotResult.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.snapshotBlob);
        String obj = this.snapshotResult.toString();
        // 52 is the combined length of the two literal labels (35 + 17), and the extra 1 covers
        // the closing brace, so the builder never has to grow.
        int length = valueOf.length() + 52 + obj.length();
        StringBuilder sb = new StringBuilder(length + 1);
        HashFunctions.appendAll(sb, "SnapshotBlobAndResult{snapshotBlob=", valueOf, ", snapshotResult=", obj);
        sb.append('}');
        return sb.toString();
    }
}
