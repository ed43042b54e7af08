/*
 * Defines a UiEvent that carries a CoachId and compares by value: two events are equal exactly
 * when their coachIds are equal, and hashCode is the coachId's, so the two stay consistent.
 */
package app.navigation

import com.dalnolix.geonosis.djinni_interfaces.CoachId

class CoachUpdatedEvent(
    val coachId: CoachId
) : UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoachUpdatedEvent) {
            return false
        }
        if (coachId != other.coachId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return coachId.hashCode()
    }

    override fun toString(): String {
        return "CoachUpdated(newCoachid=$coachId)"
    }
}
