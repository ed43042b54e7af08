/*
 * Value object wrapping a list of log requests; equality and hashing depend on that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBase) {
            return this.logRequests.equals(((BatchedLogRequest) ((LogRequestBase) obj)).logRequests);
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the list hash with 1000003; an empty ArrayList hashes to 1, so the result is 1 ^
        // 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
