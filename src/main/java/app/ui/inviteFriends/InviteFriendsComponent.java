package app.ui.inviteFriends;

/**
 * Marks the singleton component (app.core.BaseComponent) as the one the invite-friends sharing is injected from.
 */
public interface InviteFriendsComponent {
}
