/*
 * UI event carrying the tapped goal.
 */
package unnamed;

public final class GoalTapped implements UiEvent {
    public final Goal goal;

    public GoalTapped(Goal goal) {
        this.goal = goal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalTapped)) return false;

        GoalTapped that = (GoalTapped) other;
        // Two events are equal only when they hold the same goal instance; hash and toString
        // follow the goal.
        return this.goal == that.goal;
    }

    @Override
    public int hashCode() {
        return this.goal.hashCode();
    }

    @Override
    public String toString() {
        return "GoalTapped(goal=" + this.goal + ")";
    }
}
