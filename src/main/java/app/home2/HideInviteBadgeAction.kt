package app.home2

import kotlinx.coroutines.flow.update

// Persists that the invite-friends badge is hidden and refreshes the UI state.
internal fun TodayViewModel.hideInviteFriendsBadge() {
    // apply updates the in-memory preferences at once and writes to disk in the background.
    sharedPreferences.edit()
        .putBoolean("should_hide_invite_friends_badge", true)
        .apply()
    _uiState.update { state ->
        state.copy(inviteButton = TodayViewModel.shouldShowInviteBadge(this))
    }
}
