/*
 * Tap event carrying whether a badge was showing, compared by value: two instances are equal
 * exactly when showingBadge matches.
 */
package app.home2;

public final class InviteFriendsTapped extends TodayEvent {
    public final boolean showingBadge;

    public InviteFriendsTapped(boolean showingBadge) {
        this.showingBadge = showingBadge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteFriendsTapped)) {
            return false;
        }
        InviteFriendsTapped inviteFriendsTapped = (InviteFriendsTapped) other;
        return this.showingBadge == inviteFriendsTapped.showingBadge;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: true hashes to 1231 and false to 1237.
        return Boolean.hashCode(this.showingBadge);
    }

    @Override
    public final String toString() {
        // For example InviteFriendsTapped(showingBadge=true).
        return "InviteFriendsTapped(showingBadge=" + this.showingBadge + ")";
    }
}
