/*
 * A mutable record of a run of clicks on one target. It stores the first and last click times, a
 * click count starting at 1, the first click position, the target details, the click list, the
 * activity name and an optional job. equals and hashCode cover every field, including the mutable
 * ones, so the hash changes whenever the session is updated.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RageClickSession {

    public long firstClickTime;

    public long lastClickTime;

    public int clickCount;

    public float firstClickX;

    public float firstClickY;

    public final ClickTargetInfo targetInfo;

    public final ArrayList clicks;

    public final ClickTarget target;

    public final String activityName;

    public AnimationJob job;

    public RageClickSession(long firstClickTime, long lastClickTime, float firstClickX, float firstClickY, ClickTargetInfo targetInfo, ArrayList clicks, ClickTarget target, String activityName) {
        // A null target throws here, before any field is set.
        target.getClass();
        this.firstClickTime = firstClickTime;
        this.lastClickTime = lastClickTime;
        // Every new session counts its first click, whatever the clicks list passed in contains.
        this.clickCount = 1;
        this.firstClickX = firstClickX;
        this.firstClickY = firstClickY;
        this.targetInfo = targetInfo;
        this.clicks = clicks;
        this.target = target;
        this.activityName = activityName;
        // No job is attached at construction.
        this.job = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RageClickSession)) {
                return false;
            }
            RageClickSession rageClickSession = (RageClickSession) obj;
            // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
            // target and job use null-tolerant equality, while targetInfo, clicks and activityName
            // must be non-null.
            if (this.firstClickTime != rageClickSession.firstClickTime || this.lastClickTime != rageClickSession.lastClickTime || this.clickCount != rageClickSession.clickCount || Float.compare(this.firstClickX, rageClickSession.firstClickX) != 0 || Float.compare(this.firstClickY, rageClickSession.firstClickY) != 0 || !this.targetInfo.equals(rageClickSession.targetInfo) || !this.clicks.equals(rageClickSession.clicks) || !Intrinsics.areEqual(this.target, rageClickSession.target) || !this.activityName.equals(rageClickSession.activityName) || !Intrinsics.areEqual(this.job, rageClickSession.job)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in the same order as equals.
        int hashCode = Long.hashCode(this.firstClickTime) * 31;
        int withLastClick = HashCodeUtils.mixLong(this.lastClickTime, hashCode, 31);
        int withPosition = HashFunctions.mixFloat(HashFunctions.mixFloat(HashCodeUtils.mixInt(this.clickCount, withLastClick, 31), this.firstClickX, 31), this.firstClickY, 31);
        int hashCode2 = (this.targetInfo.hashCode() + withPosition) * 31;
        int hashCode3 = (this.clicks.hashCode() + hashCode2) * 31;
        int withActivity = HashCodeUtils.mixString((this.target.hashCode() + hashCode3) * 31, 31, this.activityName);
        AnimationJob animationJob = this.job;
        // A null job contributes 0.
        return withActivity + (animationJob == null ? 0 : animationJob.hashCode());
    }

    @Override
    public final String toString() {
        return "RageClickSession(firstClickTime=" + this.firstClickTime + ", lastClickTime=" + this.lastClickTime + ", clickCount=" + this.clickCount + ", firstClickX=" + this.firstClickX + ", firstClickY=" + this.firstClickY + ", targetInfo=" + this.targetInfo + ", clicks=" + this.clicks + ", target=" + this.target + ", activityName=" + this.activityName + ", job=" + this.job + ")";
    }
}
