package app.session2

/** A load that is running, or has completed. */
enum class LoadState {
    IN_FLIGHT,
    COMPLETED,
}
