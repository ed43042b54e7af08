/*
 * Progress state carrying a float amount. Equality uses Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f; hashCode and toString follow the same field, for example
 * InProgress(amount=0.5).
 */
package unnamed;

public final class InProgressState extends ProgressStateBase {
    public final float amount;

    public InProgressState(float f) {
        this.amount = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgressState)) {
            return false;
        }
        InProgressState inProgressState = (InProgressState) obj;
        return Float.compare(this.amount, inProgressState.amount) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.amount);
    }

    public final String toString() {
        return "InProgress(amount=" + this.amount + ")";
    }
}
