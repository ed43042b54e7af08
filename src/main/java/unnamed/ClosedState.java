/*
 * A closed result that carries an optional cause, with value equality based on that cause.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedState extends StateResult {

    public final Throwable cause;

    public ClosedState(Throwable cause) {
        super();
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when their causes are equal or both null; any other type never
        // matches.
        if (other instanceof ClosedState) {
            ClosedState that = (ClosedState) other;
            return Intrinsics.areEqual(this.cause, that.cause);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.cause;
        // A null cause hashes to 0, which keeps hashCode consistent with equals.
        return cause != null ? cause.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Prints Closed(null) when there is no cause.
        return "Closed(" + this.cause + ")";
    }
}
