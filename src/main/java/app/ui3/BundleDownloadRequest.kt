package app.ui3

/**
 * What the daily-meditation download screen is asked to do next; BundleDownloadViewModel emits
 * these through downloadFlow.
 */
sealed class BundleDownloadRequest
