package app.parcel

/**
 * Whether a plan, session or single can be played: unlocked, completed, locked, locked until the
 * next day (the day's recommended session is done), or open for a preview of its first session.
 */
enum class ProStatus {
    UNLOCKED,
    COMPLETED,
    LOCKED,
    LOCKED_UNTIL_NEXT_DAY,
    AVAILABLE_FOR_PREVIEW,
}

/**
 * The lock state under the name the exercise wrappers and setup screens give it.
 */
typealias SessionButtonStatus = ProStatus

/** Whether the content can be opened now: unlocked, completed, or open for its preview. */
fun ProStatus.hasAccess(): Boolean =
    this == ProStatus.UNLOCKED || this == ProStatus.COMPLETED || this == ProStatus.AVAILABLE_FOR_PREVIEW
