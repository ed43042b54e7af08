/*
 * Value object pairing two nullable Long values, ending and cancellation, with equals, hashCode
 * and toString based on both fields.
 */
package unnamed;

public final class PremiumBenefitsTooltipDismissals {

    public final Long cancellationShowAfter;
    public final Long endingShowAfter;

    /**
     * Takes the ending value first, the reverse of the field declaration order, so callers must
     * pass the arguments in this order.
     */
    public PremiumBenefitsTooltipDismissals(Long endingShowAfter, Long cancellationShowAfter) {
        this.endingShowAfter = endingShowAfter;
        this.cancellationShowAfter = cancellationShowAfter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumBenefitsTooltipDismissals)) {
            return false;
        }
        PremiumBenefitsTooltipDismissals premiumBenefitsTooltipDismissals = (PremiumBenefitsTooltipDismissals) obj;
        // Compares both fields through a null-aware helper, so two instances with both fields null
        // are equal.
        return EqualityUtils.areEqual(this.endingShowAfter, premiumBenefitsTooltipDismissals.endingShowAfter) && EqualityUtils.areEqual(this.cancellationShowAfter, premiumBenefitsTooltipDismissals.cancellationShowAfter);
    }

    public final int hashCode() {
        Long ending = this.endingShowAfter;
        // Null fields hash as 0: with ending null and cancellation 5L, the result is 0 * 31 + 5 =
        // 5.
        int hash = (ending == null ? 0 : ending.hashCode()) * 31;
        Long cancellation = this.cancellationShowAfter;
        return hash + (cancellation != null ? cancellation.hashCode() : 0);
    }

    public final String toString() {
        return "PremiumBenefitsTooltipDismissals(endingShowAfter=" + this.endingShowAfter + ", cancellationShowAfter=" + this.cancellationShowAfter + ")";
    }
}
