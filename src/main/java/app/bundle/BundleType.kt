package app.bundle

/** What a downloadable bundle holds: the exercise's art or its coach's audio. */
enum class BundleType {
    VISUAL,
    AUDIO,
}
