/*
 * Value wrapper for a purchase error: equality and hash code depend only on the wrapped error, and
 * toString prints it under the name PurchaseErrorData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseErrorHolder implements PurchaseErrorState {
    public final Intrinsics purchaseError;

    public PurchaseErrorHolder(Intrinsics objectEquality) {
        this.purchaseError = objectEquality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // purchaseError must be non-null, because equals and hashCode call methods on it
            // directly.
            return (obj instanceof PurchaseErrorHolder) && this.purchaseError.equals(((PurchaseErrorHolder) obj).purchaseError);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.purchaseError.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchaseErrorData(purchaseError=" + this.purchaseError + ")";
    }
}
