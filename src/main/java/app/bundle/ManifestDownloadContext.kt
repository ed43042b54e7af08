package app.bundle

/**
 * State of the manifest download that outlives one attempt: the wait before the next retry, which
 * retryOnFailure doubles after each failure.
 */
class ManifestDownloadContext(var retryDelay: Long)
