package app.home2

/**
 * Whether the today screen's invite-friends button shows its badge.
 */
data class InviteFriendsBadgeState(val showBadge: Boolean)
