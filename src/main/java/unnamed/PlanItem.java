/*
 * Immutable list item for one exercise plan. It holds light and dark asset resource ids, an
 * optional coach, a duration, a long description and a session button status. copy builds a new
 * item from an existing one, replacing a subset of fields chosen by a bit mask. equals, hashCode
 * and toString cover all seven fields.
 */
package unnamed;

import com.dalnolix.geonosis.helpers.ExerciseWrapper$PlanWrapper;
import com.dalnolix.geonosis.utils.UIText;

public final class PlanItem implements Item {
    public final Availability2 sessionButtonStatus;
    /**
     * Coach may be null, since equals and hashCode handle it. Plan, duration, long description and
     * session button status are dereferenced there, so they must be non-null.
     */
    public final ItemValue coach;
    public final int darkAsset;
    public final ItemValue duration;
    public final UIText longDescription;
    public final ExerciseWrapper$PlanWrapper plan;
    public final int lightAsset;

    public PlanItem(ExerciseWrapper$PlanWrapper plan, int lightAsset, int darkAsset, ItemValue coach,
                    ItemValue duration, UIText longDescription, Availability2 sessionButtonStatus) {
        this.plan = plan;
        this.lightAsset = lightAsset;
        this.darkAsset = darkAsset;
        this.coach = coach;
        this.duration = duration;
        this.longDescription = longDescription;
        this.sessionButtonStatus = sessionButtonStatus;
    }

    /**
     * Bit 1 keeps planItem's plan, 8 its coach, 0x10 its duration and 64 its status; a clear bit
     * takes the matching argument instead. The light and dark assets and the long description
     * always come from planItem. For i = 65 (1 + 64), plan and status are kept, while coach and
     * duration come from the arguments even when those are null.
     */
    public static PlanItem copy(PlanItem planItem, ExerciseWrapper$PlanWrapper plan,
                                CoachValue coach, DurationValue duration2, Availability2 sessionButtonStatus, int i) {
        if ((i & 1) != 0) {
            plan = planItem.plan;
        }
        ExerciseWrapper$PlanWrapper plan2 = plan;
        int lightAsset = planItem.lightAsset;
        int darkAsset = planItem.darkAsset;
        ItemValue coach3;
        if ((i & 8) != 0) {
            coach3 = planItem.coach;
        } else {
            coach3 = coach;
        }
        ItemValue duration3;
        if ((i & 0x10) != 0) {
            duration3 = planItem.duration;
        } else {
            duration3 = duration2;
        }
        UIText longDescription = planItem.longDescription;
        Availability2 sessionButtonStatus2;
        if ((i & 64) != 0) {
            sessionButtonStatus2 = planItem.sessionButtonStatus;
        } else {
            sessionButtonStatus2 = sessionButtonStatus;
        }

        return new PlanItem(plan2, lightAsset, darkAsset, coach3, duration3, longDescription, sessionButtonStatus2);
    }

    @Override
    public final int getLightAsset() {
        return this.lightAsset;
    }

    @Override
    public final ItemValue getCoach() {
        return this.coach;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlanItem) {
                PlanItem other = (PlanItem) obj;
                // Coach and long description go through Equality.areEqual to tolerate null, while
                // the status is compared by identity with ==.
                if (this.plan.equals(other.plan) && this.lightAsset == other.lightAsset
                        && this.darkAsset == other.darkAsset && Equality.areEqual(this.coach, other.coach)
                        && this.duration.equals(other.duration)
                        && Equality.areEqual(this.longDescription, other.longDescription)
                        && this.sessionButtonStatus == other.sessionButtonStatus) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ItemValue getDuration() {
        return this.duration;
    }

    @Override
    public final int hashCode() {
        // The hash is built in the order plan, light asset, dark asset, coach, duration,
        // description, status. The two asset ints go through HashCodeUtils.combine with the
        // running total and 31. Each object field's hash is added and then multiplied by 31, and a
        // null coach adds 0.
        int hashCode = this.plan.hashCode() * 31;
        int lightAssetHash = HashCodeUtils.combine(this.lightAsset, hashCode, 31);
        int darkAssetHash = HashCodeUtils.combine(this.darkAsset, lightAssetHash, 31);
        ItemValue coach = this.coach;
        int hashCode2 = (darkAssetHash + (coach == null ? 0 : coach.hashCode())) * 31;
        int hashCode3 = (this.duration.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.longDescription.hashCode() + hashCode3) * 31;
        return this.sessionButtonStatus.hashCode() + hashCode4;
    }

    @Override
    public final String toString() {
        return "OfPlan(plan=" + this.plan + ", lightAsset=" + this.lightAsset + ", darkAsset=" + this.darkAsset + ", coach=" + this.coach + ", duration=" + this.duration + ", longDescription=" + this.longDescription + ", sessionButtonStatus=" + this.sessionButtonStatus + ')';
    }
}
