/*
 * Screen event that holds a day index. Two events are equal exactly when their indexes match, and
 * the hash is the index's Integer hash, so index 3 hashes to 3.
 */
package app.exercise.setup;

public final class PreviousDayTapped extends ScreenEvent {
  public final int index;

  public PreviousDayTapped(int i) {
    this.index = i;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PreviousDayTapped)) {
      return false;
    }
    PreviousDayTapped previousDayTapped = (PreviousDayTapped) obj;
    return this.index == previousDayTapped.index;
  }

  public int hashCode() {
    return Integer.hashCode(this.index);
  }

  public String toString() {
    return strings.PrefKeys.format(this.index, "PreviousDayTapped(index=", ")");
  }
}
