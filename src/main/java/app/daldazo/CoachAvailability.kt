package app.daldazo

/**
 * Whether a coach can be picked for the single or session: supported by it, never available for
 * it, or neither (unknown until its content supports the coach).
 */
enum class CoachAvailability {
    AVAILABLE,
    NEVER_AVAILABLE,
    UNKNOWN,
}
