/*
 * Purchase request holding one CoachId, with equals, hashCode and toString built on that single
 * field.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;

public final class CoachSelected implements PurchaseRequest {

    public final CoachId coachId;

    public CoachSelected(CoachId coachId) {
        this.coachId = coachId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CoachSelected) && this.coachId == ((CoachSelected) obj).coachId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from coachId alone, so a null coachId makes hashCode throw
        // NullPointerException.
        return this.coachId.hashCode();
    }

    @Override
    public final String toString() {
        return "CoachSelected(coachId=" + this.coachId + ')';
    }
}
