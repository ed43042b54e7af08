package app.bundle

/** How soon a bundle download is wanted; the queue takes IMMEDIATE first, NORMAL last. */
enum class FetchPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
}
