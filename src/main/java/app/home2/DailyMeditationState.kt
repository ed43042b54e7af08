package app.home2

import app.bundle.DownloadStatus2
import app.mivovia.subtitle.UIText
import app.session2.SingleWrapper

/**
 * The Today tab's daily meditation card: the single, the state of its bundle download (its start
 * button shows the progress while it downloads) and the card's copy.
 */
data class DailyMeditationState(
    val meditation: SingleWrapper,
    val buttonStatus: DownloadStatus2,
    val label: UIText,
) {
    fun withProgress(status: DownloadStatus2): DailyMeditationState = copy(buttonStatus = status)
}
