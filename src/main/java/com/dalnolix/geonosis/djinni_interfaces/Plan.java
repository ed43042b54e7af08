/*
 * An immutable value describing one plan, which can be passed through an Android Parcel. It holds
 * the plan's ids and names, its session list, three picked sessions with their indexes, a float
 * progress, four flags and a publication status. All sixteen fields are set once, either by the
 * field-by-field constructor or by the Parcel constructor. writeToParcel and Plan(Parcel) must
 * keep the same field order and encodings, because a Parcel carries no field names. equals,
 * hashCode and toString each go through all sixteen fields in declaration order.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import android.os.Parcel;

import java.util.ArrayList;

public final class Plan implements android.os.Parcelable {


    public String getPlanId() {
        return planId;
    }

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes sessions
     * changes this Plan and its equals and hashCode results.
     */
    public ArrayList<Session> getSessions() {
        return sessions;
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    public Session getMaxUnlockedSession() {
        return maxUnlockedSession;
    }

    public Session getRecommendedSession() {
        return recommendedSession;
    }

    public int getCurrentSessionIndex() {
        return currentSessionIndex;
    }

    public int getMaxUnlockedSessionIndex() {
        return maxUnlockedSessionIndex;
    }

    public int getRecommendedSessionIndex() {
        return recommendedSessionIndex;
    }

    /** The progress the user has made on this plan */
    public float getProgress() {
        return progress;
    }

    /** Indicates if the user doesn't have access to this Plan */
    public boolean getIsLocked() {
        return isLocked;
    }

    /** Indicates if this Plan is new to the user */
    public boolean getIsNew() {
        return isNew;
    }

    /** Indicates if the user has favorited this Plan */
    public boolean getIsFavorited() {
        return isFavorited;
    }

    /** Indicates if the user has completed every Session in the Plan */
    public boolean getHasBeenCompleted() {
        return hasBeenCompleted;
    }

    public PublicationStatus getStatus() {
        return status;
    }

    /**
     * The fields are final and package-private, so code in this package can read them directly.
     * The final list and Session references still point at objects whose contents may change.
     */
    final String planId;
    final String name;
    final String imageName;
    final ArrayList<Session> sessions;
    final Session currentSession;
    final Session maxUnlockedSession;
    final Session recommendedSession;
    final int currentSessionIndex;
    final int maxUnlockedSessionIndex;
    final int recommendedSessionIndex;
    final float progress;
    final boolean isLocked;
    final boolean isNew;
    final boolean isFavorited;
    final boolean hasBeenCompleted;
    final PublicationStatus status;

    /**
     * Stores every argument as given, with no copy or null check. equals and hashCode call methods
     * on every object field, and writeToParcel calls methods on the three sessions and status, so
     * a null there makes those methods throw NullPointerException.
     */
    public Plan(String planId, String name, String imageName, ArrayList<Session> sessions, Session currentSession, Session maxUnlockedSession, Session recommendedSession, int currentSessionIndex, int maxUnlockedSessionIndex, int recommendedSessionIndex, float progress, boolean isLocked, boolean isNew, boolean isFavorited, boolean hasBeenCompleted, PublicationStatus status) {
        this.planId = planId;
        this.name = name;
        this.imageName = imageName;
        this.sessions = sessions;
        this.currentSession = currentSession;
        this.maxUnlockedSession = maxUnlockedSession;
        this.recommendedSession = recommendedSession;
        this.currentSessionIndex = currentSessionIndex;
        this.maxUnlockedSessionIndex = maxUnlockedSessionIndex;
        this.recommendedSessionIndex = recommendedSessionIndex;
        this.progress = progress;
        this.isLocked = isLocked;
        this.isNew = isNew;
        this.isFavorited = isFavorited;
        this.hasBeenCompleted = hasBeenCompleted;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof Plan)) {
            return false;
        }
        Plan other = (Plan)o;
        // The && chain stops at the first differing field. sessions is compared element by element
        // in list order, so the same sessions in another order are not equal. progress is compared
        // with float ==.
        return
            this.planId.equals(other.planId) &&
            this.name.equals(other.name) &&
            this.imageName.equals(other.imageName) &&
            this.sessions.equals(other.sessions) &&
            this.currentSession.equals(other.currentSession) &&
            this.maxUnlockedSession.equals(other.maxUnlockedSession) &&
            this.recommendedSession.equals(other.recommendedSession) &&
            this.currentSessionIndex == other.currentSessionIndex &&
            this.maxUnlockedSessionIndex == other.maxUnlockedSessionIndex &&
            this.recommendedSessionIndex == other.recommendedSessionIndex &&
            this.progress == other.progress &&
            this.isLocked == other.isLocked &&
            this.isNew == other.isNew &&
            this.isFavorited == other.isFavorited &&
            this.hasBeenCompleted == other.hasBeenCompleted &&
            this.status == other.status;
    }

    @Override
    public int hashCode() {
        // Uses the 17/31 fold, and int overflow wraps silently. A boolean adds 1 or 0 before the
        // remaining multiplications. For example, flipping only isNew from false to true changes
        // the hash by 31^3 = 29791, because isFavorited, hasBeenCompleted and status each multiply
        // by 31 once more after it.
        int tempResult = 17;
        tempResult = 31 * tempResult + this.planId.hashCode();
        tempResult = 31 * tempResult + this.name.hashCode();
        tempResult = 31 * tempResult + this.imageName.hashCode();
        tempResult = 31 * tempResult + this.sessions.hashCode();
        tempResult = 31 * tempResult + this.currentSession.hashCode();
        tempResult = 31 * tempResult + this.maxUnlockedSession.hashCode();
        tempResult = 31 * tempResult + this.recommendedSession.hashCode();
        tempResult = 31 * tempResult + this.currentSessionIndex;
        tempResult = 31 * tempResult + this.maxUnlockedSessionIndex;
        tempResult = 31 * tempResult + this.recommendedSessionIndex;
        // floatToIntBits turns the float into its raw IEEE 754 bits so it can be folded as an int,
        // for example 1.0f gives 0x3F800000.
        tempResult = 31 * tempResult + Float.floatToIntBits(this.progress);
        tempResult = 31 * tempResult + (this.isLocked ? 1 : 0);
        tempResult = 31 * tempResult + (this.isNew ? 1 : 0);
        tempResult = 31 * tempResult + (this.isFavorited ? 1 : 0);
        tempResult = 31 * tempResult + (this.hasBeenCompleted ? 1 : 0);
        tempResult = 31 * tempResult + this.status.hashCode();
        return tempResult;
    }

    @Override
    public String toString() {
        // Produces text such as Plan{planId=a,name=b,...,status=X}, with no spaces. A null field
        // prints as null, and sessions prints in ArrayList form [..].
        StringBuilder sb = new StringBuilder("Plan");
        sb.append("{");
        sb.append("planId=").append(planId);
        sb.append(",");
        sb.append("name=").append(name);
        sb.append(",");
        sb.append("imageName=").append(imageName);
        sb.append(",");
        sb.append("sessions=").append(sessions);
        sb.append(",");
        sb.append("currentSession=").append(currentSession);
        sb.append(",");
        sb.append("maxUnlockedSession=").append(maxUnlockedSession);
        sb.append(",");
        sb.append("recommendedSession=").append(recommendedSession);
        sb.append(",");
        sb.append("currentSessionIndex=").append(currentSessionIndex);
        sb.append(",");
        sb.append("maxUnlockedSessionIndex=").append(maxUnlockedSessionIndex);
        sb.append(",");
        sb.append("recommendedSessionIndex=").append(recommendedSessionIndex);
        sb.append(",");
        sb.append("progress=").append(progress);
        sb.append(",");
        sb.append("isLocked=").append(isLocked);
        sb.append(",");
        sb.append("isNew=").append(isNew);
        sb.append(",");
        sb.append("isFavorited=").append(isFavorited);
        sb.append(",");
        sb.append("hasBeenCompleted=").append(hasBeenCompleted);
        sb.append(",");
        sb.append("status=").append(status);
        sb.append("}");
        return sb.toString();
    }


    /**
     * Android looks up this static CREATOR to rebuild Plans. createFromParcel delegates to
     * Plan(Parcel), and newArray returns an array filled with nulls.
     */
    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is three strings, the session list, three inline sessions, three ints, a
        // float, four flag bytes and the status ordinal. Plan(Parcel) reads the values back in
        // exactly this order.
        dest.writeString(planId);
        dest.writeString(name);
        dest.writeString(imageName);
        // writeList stores each element with a type tag through Parcel.writeValue, so each session
        // must be of a type writeValue accepts.
        dest.writeList(sessions);
        // Each Session writes its fields inline with no null marker or type tag, so the reader
        // must call new Session(in) at the same position.
        currentSession.writeToParcel(dest, flags);
        maxUnlockedSession.writeToParcel(dest, flags);
        recommendedSession.writeToParcel(dest, flags);
        dest.writeInt(currentSessionIndex);
        dest.writeInt(maxUnlockedSessionIndex);
        dest.writeInt(recommendedSessionIndex);
        dest.writeFloat(progress);
        // Each boolean takes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isLocked ? 1 : 0));
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeByte((byte) (isFavorited ? 1 : 0));
        dest.writeByte((byte) (hasBeenCompleted ? 1 : 0));
        // Only the ordinal is written. If constants are inserted into or reordered in
        // PublicationStatus, the same int maps back to a different constant.
        dest.writeInt(status.ordinal());
    }

    public Plan(Parcel in) {
        this.planId = in.readString();
        this.name = in.readString();
        this.imageName = in.readString();
        this.sessions = new ArrayList<>();
        // readList fills the fresh list and uses Plan's class loader to resolve the element
        // classes written by writeList.
        in.readList(this.sessions, Plan.class.getClassLoader());
        this.currentSession = new Session(in);
        this.maxUnlockedSession = new Session(in);
        this.recommendedSession = new Session(in);
        this.currentSessionIndex = in.readInt();
        this.maxUnlockedSessionIndex = in.readInt();
        this.recommendedSessionIndex = in.readInt();
        this.progress = in.readFloat();
        // Any nonzero byte reads as true.
        this.isLocked = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
        this.isFavorited = in.readByte() != 0;
        this.hasBeenCompleted = in.readByte() != 0;
        // values()[n] throws ArrayIndexOutOfBoundsException if n is not a valid ordinal.
        this.status = PublicationStatus.values()[in.readInt()];
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }
}
