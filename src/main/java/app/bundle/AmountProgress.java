/*
 * Download event that carries a float progress amount and compares by that value.
 */
package app.bundle;

public final class AmountProgress extends DownloadEvent {
    public final float amount;

    public AmountProgress(float amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmountProgress)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and keeps 0.0f apart from -0.0f, which
        // matches Float.hashCode below.
        return Float.compare(this.amount, ((AmountProgress) obj).amount) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "InProgress(amount=" + this.amount + ")";
    }
}
