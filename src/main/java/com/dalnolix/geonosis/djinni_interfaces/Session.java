/*
 * Carries one session's display data, state flags, supported durations, voices and skills, and
 * report texts as a value object that Android can pass between components through a Parcel.
 * writeToParcel and the Parcel constructor must handle the fourteen fields in the same order, and
 * the static CREATOR is how the platform reaches that constructor. equals, hashCode and toString
 * each cover every field, so two sessions match only when all fourteen values match.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import hashing.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Session implements Parcelable {
    final String sessionId;
    final String name;
    final String subtitle;
    final String imageName;
    final boolean hasBeenCompleted;
    final boolean hasBeenStarted;
    final boolean isLocked;
    /* Supported durations for this session in minutes */
    final ArrayList<Integer> supportedDurationsInMinutes;
    final ArrayList<CoachId> supportedVoices;
    /* Skills that this session contributes to */
    final ArrayList<Skill> contributedSkills;
    /* Title to use in the exercise report */
    final String exerciseReportTitle;
    /* Subtitle to use in the exercise report */
    final String exerciseReportSubtitle;
    final boolean wantLockscreenControls;
    final boolean requiresHaptics;

    /**
     * Rebuilds a session by reading fields in exactly the order writeToParcel wrote them; a Parcel
     * holds no field names, so moving any single read or write shifts every later value.
     */
    public Session(Parcel parcelIn) {
        this.sessionId = parcelIn.readString();
        this.name = parcelIn.readString();
        this.subtitle = parcelIn.readString();
        this.imageName = parcelIn.readString();
        // Each flag arrives as one byte, and any nonzero byte reads as true, so the 1 or 0 written
        // in writeToParcel round-trips.
        this.hasBeenCompleted = parcelIn.readByte() != 0;
        this.hasBeenStarted = parcelIn.readByte() != 0;
        this.isLocked = parcelIn.readByte() != 0;
        // readList appends into the list passed in, so a fresh empty list is created first;
        // Session's class loader lets the Parcel resolve the classes of the stored elements.
        this.supportedDurationsInMinutes = new ArrayList<Integer>();
        parcelIn.readList(this.supportedDurationsInMinutes, Session.class.getClassLoader());
        this.supportedVoices = new ArrayList<CoachId>();
        parcelIn.readList(this.supportedVoices, Session.class.getClassLoader());
        this.contributedSkills = new ArrayList<Skill>();
        parcelIn.readList(this.contributedSkills, Session.class.getClassLoader());
        this.exerciseReportTitle = parcelIn.readString();
        this.exerciseReportSubtitle = parcelIn.readString();
        this.wantLockscreenControls = parcelIn.readByte() != 0;
        this.requiresHaptics = parcelIn.readByte() != 0;
    }

    /**
     * Stores every argument as given, including the three lists, so later changes the caller makes
     * to those lists show through this session.
     */
    public Session(String sessionId, String name, String subtitle, String imageName, boolean hasBeenCompleted, boolean hasBeenStarted, boolean isLocked, ArrayList<Integer> supportedDurationsInMinutes, ArrayList<CoachId> supportedVoices, ArrayList<Skill> contributedSkills, String exerciseReportTitle, String exerciseReportSubtitle, boolean wantLockscreenControls, boolean requiresHaptics) {
        this.sessionId = sessionId;
        this.name = name;
        this.subtitle = subtitle;
        this.imageName = imageName;
        this.hasBeenCompleted = hasBeenCompleted;
        this.hasBeenStarted = hasBeenStarted;
        this.isLocked = isLocked;
        this.supportedDurationsInMinutes = supportedDurationsInMinutes;
        this.supportedVoices = supportedVoices;
        this.contributedSkills = contributedSkills;
        this.exerciseReportTitle = exerciseReportTitle;
        this.exerciseReportSubtitle = exerciseReportSubtitle;
        this.wantLockscreenControls = wantLockscreenControls;
        this.requiresHaptics = requiresHaptics;
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-Session argument fails instanceof and returns false.
        if (!(obj instanceof Session))
            return false;
        Session o = (Session) obj;
        // Calls equals on this object's fields, so each String and list field here must be
        // non-null or the call throws NullPointerException; && stops at the first mismatch.
        return this.sessionId.equals(o.sessionId) &&
                this.name.equals(o.name) &&
                this.subtitle.equals(o.subtitle) &&
                this.imageName.equals(o.imageName) &&
                this.hasBeenCompleted == o.hasBeenCompleted &&
                this.hasBeenStarted == o.hasBeenStarted &&
                this.isLocked == o.isLocked &&
                this.supportedDurationsInMinutes.equals(o.supportedDurationsInMinutes) &&
                this.supportedVoices.equals(o.supportedVoices) &&
                this.contributedSkills.equals(o.contributedSkills) &&
                this.exerciseReportTitle.equals(o.exerciseReportTitle) &&
                this.exerciseReportSubtitle.equals(o.exerciseReportSubtitle) &&
                this.wantLockscreenControls == o.wantLockscreenControls &&
                this.requiresHaptics == o.requiresHaptics;
    }

    /* Skills that this session contributes to */
    public ArrayList<Skill> getContributedSkills() {
        // Returns the stored list itself, not a copy, so edits made through it change what equals
        // and hashCode see.
        return contributedSkills;
    }

    /* Subtitle to use in the exercise report */
    public String getExerciseReportSubtitle() {
        return exerciseReportSubtitle;
    }

    /* Title to use in the exercise report */
    public String getExerciseReportTitle() {
        return exerciseReportTitle;
    }

    public boolean getHasBeenCompleted() {
        return hasBeenCompleted;
    }

    public boolean getHasBeenStarted() {
        return hasBeenStarted;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean getIsLocked() {
        return isLocked;
    }

    public String getName() {
        return name;
    }

    public boolean getRequiresHaptics() {
        return requiresHaptics;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /* Supported durations for this session in minutes */
    public ArrayList<Integer> getSupportedDurationsInMinutes() {
        return supportedDurationsInMinutes;
    }

    public ArrayList<CoachId> getSupportedVoices() {
        return supportedVoices;
    }

    public boolean getWantLockscreenControls() {
        return wantLockscreenControls;
    }

    @Override
    public int hashCode() {
        // Every field that equals compares feeds the hash: the strings go through
        // HashUtils.combine with multiplier 31, and each boolean adds 1 or 0 before the running
        // value is multiplied by 31.
        int __result = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(527, 31, sessionId), 31, name), 31, subtitle), 31, imageName);
        // Worked example: with __result at 0 and flags true, false, true, this gives
        // ((1*31+0)*31+1)*31 = 29822; int overflow simply wraps.
        __result = (((__result + (hasBeenCompleted ? 1 : 0)) * 31 + (hasBeenStarted ? 1 : 0)) * 31 + (isLocked ? 1 : 0)) * 31;
        // List hashes come from ArrayList.hashCode, which depends on element order and on each
        // element's hashCode.
        __result = (supportedDurationsInMinutes.hashCode() + __result) * 31;
        __result = (supportedVoices.hashCode() + __result) * 31;
        __result = HashUtils.combine(HashUtils.combine((contributedSkills.hashCode() + __result) * 31, 31, exerciseReportTitle), 31, exerciseReportSubtitle);
        // The last two flags are added without a trailing multiply, so flipping requiresHaptics
        // alone changes the result by exactly 1.
        return (__result + (wantLockscreenControls ? 1 : 0)) * 31 + (requiresHaptics ? 1 : 0);
    }

    @Override
    public String toString() {
        // The lists print their elements in brackets through ArrayList.toString, and null
        // references print as null.
        return "Session{" +
                "sessionId=" + sessionId +
                ",name=" + name +
                ",subtitle=" + subtitle +
                ",imageName=" + imageName +
                ",hasBeenCompleted=" + hasBeenCompleted +
                ",hasBeenStarted=" + hasBeenStarted +
                ",isLocked=" + isLocked +
                ",supportedDurationsInMinutes=" + supportedDurationsInMinutes +
                ",supportedVoices=" + supportedVoices +
                ",contributedSkills=" + contributedSkills +
                ",exerciseReportTitle=" + exerciseReportTitle +
                ",exerciseReportSubtitle=" + exerciseReportSubtitle +
                ",wantLockscreenControls=" + wantLockscreenControls +
                ",requiresHaptics=" + requiresHaptics +
                "}";
    }

    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fourteen fields in the order the Parcel constructor reads them; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sessionId);
        parcel.writeString(this.name);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageName);
        // Booleans go out as a single byte, 1 or 0, matching the != 0 test on read.
        parcel.writeByte((byte) (this.hasBeenCompleted ? 1 : 0));
        parcel.writeByte((byte) (this.hasBeenStarted ? 1 : 0));
        parcel.writeByte((byte) (this.isLocked ? 1 : 0));
        // writeList records the size and then each element with a type tag, which readList uses to
        // rebuild it.
        parcel.writeList(this.supportedDurationsInMinutes);
        parcel.writeList(this.supportedVoices);
        parcel.writeList(this.contributedSkills);
        parcel.writeString(this.exerciseReportTitle);
        parcel.writeString(this.exerciseReportSubtitle);
        parcel.writeByte((byte) (this.wantLockscreenControls ? 1 : 0));
        parcel.writeByte((byte) (this.requiresHaptics ? 1 : 0));
    }

    /**
     * Android requires this public static CREATOR field to rebuild sessions from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel parcel) {
            return new Session(parcel);
        }

        @Override
        public Session[] newArray(int i) {
            // Allocates an array of size i whose slots all start as null.
            return new Session[i];
        }
    };
}
