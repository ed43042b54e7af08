/*
 * Holds the screen's state as an immutable value with field-by-field equality, a combined hash and
 * a readable toString. copy builds a new instance in which each bit of a mask chooses between the
 * existing field and the supplied argument. Callers change chosen fields by clearing only those
 * bits. The constructor and copy require a non-null coach, copy also a non-null resubscribe state,
 * and subscriptionExpiresIn may be null.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;

/**
 * The state for the Premium Benefits screen.
 */
public final class PremiumBenefitsState {
    public final ResubscribeState resubscribeState;
    public final CoachId selectedCoach;
    public final boolean premiumAppIconEnabled;
    public final boolean showingAppIconConfirmation;
    public final boolean showingDaldaZo;
    public final QuantityText subscriptionExpiresIn;

    public PremiumBenefitsState(CoachId coachId, boolean z, QuantityText quantityText, boolean z2, boolean z3, ResubscribeState resubscribeState) {
        // A null coach fails here with NullPointerException. equals and hashCode rely on it being
        // non-null.
        coachId.getClass();
        this.selectedCoach = coachId;
        this.premiumAppIconEnabled = z;
        this.subscriptionExpiresIn = quantityText;
        this.showingDaldaZo = z2;
        this.showingAppIconConfirmation = z3;
        this.resubscribeState = resubscribeState;
    }

    // Copies the state; each set bit of mask keeps the corresponding current value.
    public static PremiumBenefitsState copy(PremiumBenefitsState state, CoachId coachId, boolean z, QuantityText quantityText, boolean z2, boolean z3, ResubscribeState resubscribeState, int mask) {
        // Bits follow parameter order: 1 coach, 2 icon enabled, 4 expiry text, 8 DaldaZo, 0x10
        // icon confirmation, 0x20 resubscribe. For example, mask 0x3D keeps every field except the
        // icon flag, which takes z.
        CoachId newCoach = (mask & 1) != 0 ? state.selectedCoach : coachId;
        boolean newIconEnabled = (mask & 2) != 0 ? state.premiumAppIconEnabled : z;
        QuantityText newExpiresIn = (mask & 4) != 0 ? state.subscriptionExpiresIn : quantityText;
        boolean newDaldaZo = (mask & 8) != 0 ? state.showingDaldaZo : z2;
        boolean newIconConfirmation = (mask & 0x10) != 0 ? state.showingAppIconConfirmation : z3;
        ResubscribeState newResubscribe = (mask & 0x20) != 0 ? state.resubscribeState : resubscribeState;
        // These checks run after selection, so a null coachId or resubscribeState argument is
        // accepted when its bit keeps the current value. state must be non-null even when mask is
        // 0.
        state.getClass();
        newCoach.getClass();
        newResubscribe.getClass();
        return new PremiumBenefitsState(newCoach, newIconEnabled, newExpiresIn, newDaldaZo, newIconConfirmation, newResubscribe);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumBenefitsState)) {
            return false;
        }
        PremiumBenefitsState other = (PremiumBenefitsState) obj;
        // selectedCoach is compared by reference, while the expiry text and resubscribe state go
        // through ValueChecks.areEqual.
        return this.selectedCoach == other.selectedCoach && this.premiumAppIconEnabled == other.premiumAppIconEnabled && ValueChecks.areEqual(this.subscriptionExpiresIn, other.subscriptionExpiresIn) && this.showingDaldaZo == other.showingDaldaZo && this.showingAppIconConfirmation == other.showingAppIconConfirmation && ValueChecks.areEqual(this.resubscribeState, other.resubscribeState);
    }

    @Override
    public final int hashCode() {
        int i;
        // Combines the same six fields that equals compares, starting from the coach hash times
        // 31. A null expiry text contributes 0 rather than failing.
        int c = HashFunctions.combine(this.selectedCoach.hashCode() * 31, 31, this.premiumAppIconEnabled);
        QuantityText quantityText = this.subscriptionExpiresIn;
        if (quantityText == null) {
            i = 0;
        } else {
            i = quantityText.hashCode();
        }
        return this.resubscribeState.hashCode() + HashFunctions.combine(HashFunctions.combine((c + i) * 31, 31, this.showingDaldaZo), 31, this.showingAppIconConfirmation);
    }

    @Override
    public final String toString() {
        CoachId coachId = this.selectedCoach;
        boolean z = this.premiumAppIconEnabled;
        QuantityText quantityText = this.subscriptionExpiresIn;
        boolean z2 = this.showingDaldaZo;
        boolean z3 = this.showingAppIconConfirmation;
        ResubscribeState resubscribe = this.resubscribeState;
        StringBuilder sb = new StringBuilder("PremiumBenefitsState(selectedCoach=");
        sb.append(coachId);
        sb.append(", premiumAppIconEnabled=");
        sb.append(z);
        sb.append(", subscriptionExpiresIn=");
        sb.append(quantityText);
        sb.append(", showingDaldaZo=");
        sb.append(z2);
        sb.append(", showingAppIconConfirmation=");
        sb.append(z3);
        sb.append(", resubscribeState=");
        sb.append(resubscribe);
        sb.append(")");
        return sb.toString();
    }
}
