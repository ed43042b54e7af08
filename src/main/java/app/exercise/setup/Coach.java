/*
 * Duration selection that names a coach by its CoachId.
 */
package app.exercise.setup;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;

public final class Coach implements DurationSelection {
  public final CoachId coachId;

  public Coach(CoachId coachId) {
    this.coachId = coachId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Coach)) {
      return false;
    }
    // Compares coachId by reference, so two Coach values are equal only when they hold the same
    // CoachId instance.
    return this.coachId == ((Coach) obj).coachId;
  }

  public int hashCode() {
    return this.coachId.hashCode();
  }

  public String toString() {
    return "Coach(coachId=" + this.coachId + ')';
  }
}
