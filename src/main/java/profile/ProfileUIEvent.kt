package profile

/** What the profile tab's header and pages report to their view model. */
sealed class ProfileUIEvent {
    object SettingsClicked : ProfileUIEvent()

    object UpdateClicked : ProfileUIEvent()

    object ProfilePictureClicked : ProfileUIEvent()

    /** A row of the skills page, by the skill's id. */
    data class SkillClicked(val id: String) : ProfileUIEvent()

    /** A row of the badges page, by the badge's id. */
    data class BadgeClicked(val id: String) : ProfileUIEvent()
}
