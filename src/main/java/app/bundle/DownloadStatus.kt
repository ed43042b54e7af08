package app.bundle

/** Where the manifest download stands: running, or ended with success or failure. */
enum class DownloadStatus {
    IN_FLIGHT,
    SUCCEEDED,
    FAILED,
}
