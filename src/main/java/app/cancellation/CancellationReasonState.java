/*
 * Wraps a map of items and delegates equality, hashing and text form to that map, so two states
 * are equal exactly when their maps are equal.
 */
package app.cancellation;

import java.util.Map;

public final class CancellationReasonState {
    public final Map items;

    /**
     * The given map is stored as passed, with no copy. A null map is accepted here, but equals and
     * hashCode would then throw NullPointerException.
     */
    public CancellationReasonState(Map abstractMap) {
        this.items = abstractMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancellationReasonState)) {
            return false;
        }
        CancellationReasonState cancellationReasonState = (CancellationReasonState) obj;
        // Only the maps are compared. Any other instance of this class holding an equal map counts
        // as equal.
        return this.items.equals(cancellationReasonState.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "CancellationReasonState(items=" + this.items + ")";
    }
}
