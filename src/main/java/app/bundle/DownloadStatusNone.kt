package app.bundle

/** No download has been asked for. */
object DownloadStatusNone : DownloadStatus2()
