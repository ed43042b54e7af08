package app.home2

/**
 * The final card of the today screen that invites friends (the other kind is UnlockBalance).
 */
object InviteFriendsBanner : TodayBannerState
