/*
 * Describes one row of the session picker: the session, its skill images, button and download
 * state, the chosen duration and coach, and a tutorial flag. Status changes replace a row through
 * copy.
 */
package app.navigation.actionplan

import app.bundle.DownloadStatus2
import app.parcel.SessionButtonStatus as ButtonStatus

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Session

data class SessionSetupModel(
    val session: Session,
    val skillImageIdsBySkill: List<Pair<String, Int>>,
    val buttonStatus: ButtonStatus,
    val selectedDurationIndex: Int,
    val selectedCoachId: CoachId,
    val downloadStatus: DownloadStatus2,
    val calculateDurationTutorialViewInformation: Boolean
)
