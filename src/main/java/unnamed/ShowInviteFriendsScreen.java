/*
 * Screen event that carries a SharingSources value; its equality, hash and text form depend only
 * on that value.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.SharingSources;

public final class ShowInviteFriendsScreen extends ScreenEvent {

    public final SharingSources source;

    public ShowInviteFriendsScreen(SharingSources source) {
        super();

        this.source = source;
        // Dereferences source after storing it, so a null argument throws NullPointerException
        // from the constructor.
        source.getClass();
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof ShowInviteFriendsScreen)) return false;

        ShowInviteFriendsScreen second = (ShowInviteFriendsScreen) o;

        // Sources are compared by reference, not with equals.
        return this.source == second.source;
    }

    @Override
    public final int hashCode() {

        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowInviteFriendsScreen(source=" + source + ")";
    }
}
