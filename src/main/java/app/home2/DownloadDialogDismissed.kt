package app.home2

/**
 * Today event for dismissing the download prompt of the daily meditation.
 */
object DownloadDialogDismissed : TodayEvent()
