package profile

/**
 * The profile screen's tabs, in the order ProfileViewModel reads their ordinals: skills,
 * achievements (badges), progress.
 */
enum class ProfileTab {
    SKILLS,
    BADGES,
    PROGRESS,
}
