/*
 * Holds the download screen's progress as one DownloadStatus2 value.
 */
package app.ui3

import app.bundle.DownloadStatus2

data class DailyMeditationDownloadState(val progress: DownloadStatus2)
