/*
 * Immutable session setup state: the session, the skill image ids, the button status, the selected
 * duration index, the coach, the download status and a tutorial flag. copy$default builds a copy
 * in which only the duration index, coach and download status can change, chosen by a bit mask.
 * equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.Session;

import java.util.List;

public final class SessionSetupModel {
    public final Session session;

    public final List skillImageIdsBySkill;

    public final Availability2 buttonStatus;

    public final int selectedDurationIndex;

    public final CoachId selectedCoachId;

    public final DownloadState downloadStatus;

    public final boolean calculateDurationTutorialViewInformation;

    /**
     * No argument is checked. session, buttonStatus, selectedCoachId and downloadStatus must be
     * non-null, because hashCode calls hashCode on each of them.
     */
    public SessionSetupModel(Session session, List list, Availability2 availability2, int i, CoachId coachId, DownloadState downloadState, boolean z) {
        this.session = session;
        this.skillImageIdsBySkill = list;
        this.buttonStatus = availability2;
        this.selectedDurationIndex = i;
        this.selectedCoachId = coachId;
        this.downloadStatus = downloadState;
        this.calculateDurationTutorialViewInformation = z;
    }

    // Bits 8, 16 and 32 of the mask keep the current duration index, coach and download status.
    public static SessionSetupModel copy$default(SessionSetupModel sessionSetupModel, int i, CoachId coachId, DownloadState downloadState, int i2) {
        // Session, skill list, button status and tutorial flag are always carried over unchanged,
        // whatever the mask.
        Session session = sessionSetupModel.session;
        List list = sessionSetupModel.skillImageIdsBySkill;
        Availability2 availability2 = sessionSetupModel.buttonStatus;
        // Example: mask 40 (8 plus 32) with coach C keeps the old index and download status but
        // stores C. A mask of 0 takes all three values from the arguments.
        if ((i2 & 8) != 0) {
            i = sessionSetupModel.selectedDurationIndex;
        }
        int i3 = i;
        if ((i2 & 16) != 0) {
            coachId = sessionSetupModel.selectedCoachId;
        }
        CoachId coachId2 = coachId;
        if ((i2 & 32) != 0) {
            downloadState = sessionSetupModel.downloadStatus;
        }
        DownloadState downloadState2 = downloadState;
        boolean z = sessionSetupModel.calculateDurationTutorialViewInformation;
        return new SessionSetupModel(session, list, availability2, i3, coachId2, downloadState2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionSetupModel)) {
            return false;
        }
        SessionSetupModel sessionSetupModel = (SessionSetupModel) obj;
        // buttonStatus and selectedCoachId are compared by reference; the other object fields are
        // compared with equals.
        return this.session.equals(sessionSetupModel.session) && this.skillImageIdsBySkill.equals(sessionSetupModel.skillImageIdsBySkill) && this.buttonStatus == sessionSetupModel.buttonStatus && this.selectedDurationIndex == sessionSetupModel.selectedDurationIndex && this.selectedCoachId == sessionSetupModel.selectedCoachId && this.downloadStatus.equals(sessionSetupModel.downloadStatus) && this.calculateDurationTutorialViewInformation == sessionSetupModel.calculateDurationTutorialViewInformation;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, from session through the
        // tutorial flag.
        return Boolean.hashCode(this.calculateDurationTutorialViewInformation) + ((this.downloadStatus.hashCode() + ((this.selectedCoachId.hashCode() + HashCodeUtils.mixInt(this.selectedDurationIndex, (this.buttonStatus.hashCode() + HashCodeUtils.mixObject(this.session.hashCode() * 31, 31, this.skillImageIdsBySkill)) * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendBooleanAndBuild(new StringBuilder("SessionSetupModel(session=").append(this.session).append(", skillImageIdsBySkill=")
                .append(this.skillImageIdsBySkill).append(", buttonStatus=").append(this.buttonStatus).append(", selectedDurationIndex=").append(this.selectedDurationIndex)
                .append(", selectedCoachId=").append(this.selectedCoachId).append(", downloadStatus=").append(this.downloadStatus)
                .append(", calculateDurationTutorialViewInformation="), this.calculateDurationTutorialViewInformation, ")");
    }
}
