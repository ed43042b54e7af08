/*
 * Holds the fixed description of one Single exercise: text, image name, availability flags,
 * supported durations, voices and skills, report titles, publication status and category. Values
 * come in through the field-by-field constructor or the Parcel constructor. They leave through the
 * getters, toString, equals, hashCode and writeToParcel. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order and encoding, since a Parcel carries no field
 * names. The three lists are kept as the references passed in, not copies, so later changes to a
 * caller's list show through this object.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;

public final class Single implements android.os.Parcelable {

    final String singleId;

    final String name;

    final String subtitle;

    final String explanation;

    final String imageName;

    /**
     * If true, not available.
     */
    final boolean isLocked;

    final ArrayList<Integer> supportedDurationsInMinutes;

    final ArrayList<CoachId> supportedVoices;

    /**
     * Skills being practiced in this exercise.
     */
    final ArrayList<Skill> contributedSkills;

    final boolean darkMode;

    final boolean requiresHaptics;

    /**
     * Title for exercise report.
     */
    final String exerciseReportTitle;

    /**
     * Subtitle for exercise report.
     */
    final String exerciseReportSubtitle;

    final boolean wantLockscreenControls;

    /**
     * True if this Single has been favorited by this user
     */
    final boolean isFavorited;

    /**
     * True if this Single is new for this user
     */
    final boolean isNew;

    final boolean contributesTimeMetrics;

    final PublicationStatus status;

    final String category;

    /**
     * Each argument is assigned as is, with no checks or copying; equals and hashCode later call
     * methods on every object field, so they expect each one to be non-null.
     */
    public Single(
            String singleId,
            String name,
            String subtitle,
            String explanation,
            String imageName,
            boolean isLocked,
            ArrayList<Integer> supportedDurationsInMinutes,
            ArrayList<CoachId> supportedVoices,
            ArrayList<Skill> contributedSkills,
            boolean darkMode,
            boolean requiresHaptics,
            String exerciseReportTitle,
            String exerciseReportSubtitle,
            boolean wantLockscreenControls,
            boolean isFavorited,
            boolean isNew,
            boolean contributesTimeMetrics,
            PublicationStatus status,
            String category) {
        this.singleId = singleId;
        this.name = name;
        this.subtitle = subtitle;
        this.explanation = explanation;
        this.imageName = imageName;
        this.isLocked = isLocked;
        this.supportedDurationsInMinutes = supportedDurationsInMinutes;
        this.supportedVoices = supportedVoices;
        this.contributedSkills = contributedSkills;
        this.darkMode = darkMode;
        this.requiresHaptics = requiresHaptics;
        this.exerciseReportTitle = exerciseReportTitle;
        this.exerciseReportSubtitle = exerciseReportSubtitle;
        this.wantLockscreenControls = wantLockscreenControls;
        this.isFavorited = isFavorited;
        this.isNew = isNew;
        this.contributesTimeMetrics = contributesTimeMetrics;
        this.status = status;
        this.category = category;
    }

    public String getSingleId() {
        return singleId;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getImageName() {
        return imageName;
    }

    /**
     * If true, not available.
     */
    public boolean getIsLocked() {
        return isLocked;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this Single, including
     * its hashCode.
     */
    public ArrayList<Integer> getSupportedDurationsInMinutes() {
        return supportedDurationsInMinutes;
    }

    public ArrayList<CoachId> getSupportedVoices() {
        return supportedVoices;
    }

    /**
     * Skills being practiced in this exercise.
     */
    public ArrayList<Skill> getContributedSkills() {
        return contributedSkills;
    }

    public boolean getDarkMode() {
        return darkMode;
    }

    public boolean getRequiresHaptics() {
        return requiresHaptics;
    }

    /**
     * Title for exercise report.
     */
    public String getExerciseReportTitle() {
        return exerciseReportTitle;
    }

    /**
     * Subtitle for exercise report.
     */
    public String getExerciseReportSubtitle() {
        return exerciseReportSubtitle;
    }

    public boolean getWantLockscreenControls() {
        return wantLockscreenControls;
    }

    /**
     * True if this Single has been favorited by this user
     */
    public boolean getIsFavorited() {
        return isFavorited;
    }

    /**
     * True if this Single is new for this user
     */
    public boolean getIsNew() {
        return isNew;
    }

    public boolean getContributesTimeMetrics() {
        return contributesTimeMetrics;
    }

    public PublicationStatus getStatus() {
        return status;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public String toString() {
        // Lists and status render through their own toString, and a null String field prints as
        // null.
        return "Single{" +
                "singleId=" + singleId +
                ",name=" + name +
                ",subtitle=" + subtitle +
                ",explanation=" + explanation +
                ",imageName=" + imageName +
                ",isLocked=" + isLocked +
                ",supportedDurationsInMinutes=" + supportedDurationsInMinutes +
                ",supportedVoices=" + supportedVoices +
                ",contributedSkills=" + contributedSkills +
                ",darkMode=" + darkMode +
                ",requiresHaptics=" + requiresHaptics +
                ",exerciseReportTitle=" + exerciseReportTitle +
                ",exerciseReportSubtitle=" + exerciseReportSubtitle +
                ",wantLockscreenControls=" + wantLockscreenControls +
                ",isFavorited=" + isFavorited +
                ",isNew=" + isNew +
                ",contributesTimeMetrics=" + contributesTimeMetrics +
                ",status=" + status +
                ",category=" + category +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false before any field is touched.
        if (!(o instanceof Single))
            return false;
        Single other = (Single) o;
        // Strings and lists compare by content, but ArrayList.equals also requires the same order,
        // so two Singles with the same voices in a different order are unequal. status uses ==
        // because each enum constant exists once.
        return this.singleId.equals(other.singleId) &&
                this.name.equals(other.name) &&
                this.subtitle.equals(other.subtitle) &&
                this.explanation.equals(other.explanation) &&
                this.imageName.equals(other.imageName) &&
                this.isLocked == other.isLocked &&
                this.supportedDurationsInMinutes.equals(other.supportedDurationsInMinutes) &&
                this.supportedVoices.equals(other.supportedVoices) &&
                this.contributedSkills.equals(other.contributedSkills) &&
                this.darkMode == other.darkMode &&
                this.requiresHaptics == other.requiresHaptics &&
                this.exerciseReportTitle.equals(other.exerciseReportTitle) &&
                this.exerciseReportSubtitle.equals(other.exerciseReportSubtitle) &&
                this.wantLockscreenControls == other.wantLockscreenControls &&
                this.isFavorited == other.isFavorited &&
                this.isNew == other.isNew &&
                this.contributesTimeMetrics == other.contributesTimeMetrics &&
                this.status == other.status &&
                this.category.equals(other.category);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each field as result = 31 * result + h, so after singleId the
        // value is 527 + singleId.hashCode(); int overflow simply wraps. Booleans add 1 or 0. The
        // fields match those in equals, so equal Singles hash alike.
        int __result = 17;
        __result = 31 * __result + singleId.hashCode();
        __result = 31 * __result + name.hashCode();
        __result = 31 * __result + subtitle.hashCode();
        __result = 31 * __result + explanation.hashCode();
        __result = 31 * __result + imageName.hashCode();
        __result = 31 * __result + (isLocked ? 1 : 0);
        __result = 31 * __result + supportedDurationsInMinutes.hashCode();
        __result = 31 * __result + supportedVoices.hashCode();
        __result = 31 * __result + contributedSkills.hashCode();
        __result = 31 * __result + (darkMode ? 1 : 0);
        __result = 31 * __result + (requiresHaptics ? 1 : 0);
        __result = 31 * __result + exerciseReportTitle.hashCode();
        __result = 31 * __result + exerciseReportSubtitle.hashCode();
        __result = 31 * __result + (wantLockscreenControls ? 1 : 0);
        __result = 31 * __result + (isFavorited ? 1 : 0);
        __result = 31 * __result + (isNew ? 1 : 0);
        __result = 31 * __result + (contributesTimeMetrics ? 1 : 0);
        __result = 31 * __result + status.hashCode();
        __result = 31 * __result + category.hashCode();
        return __result;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(singleId);
        parcel.writeString(name);
        parcel.writeString(subtitle);
        parcel.writeString(explanation);
        parcel.writeString(imageName);
        // Each boolean goes in as one byte, 1 or 0, and the Parcel constructor turns any nonzero
        // byte back into true.
        parcel.writeByte((byte) (isLocked ? 1 : 0));
        // writeList tags each element with its type so that readList can rebuild Integer, CoachId
        // and Skill elements; any element type a Parcel cannot write makes this throw.
        parcel.writeList(supportedDurationsInMinutes);
        parcel.writeList(supportedVoices);
        parcel.writeList(contributedSkills);
        parcel.writeByte((byte) (darkMode ? 1 : 0));
        parcel.writeByte((byte) (requiresHaptics ? 1 : 0));
        parcel.writeString(exerciseReportTitle);
        parcel.writeString(exerciseReportSubtitle);
        parcel.writeByte((byte) (wantLockscreenControls ? 1 : 0));
        parcel.writeByte((byte) (isFavorited ? 1 : 0));
        parcel.writeByte((byte) (isNew ? 1 : 0));
        parcel.writeByte((byte) (contributesTimeMetrics ? 1 : 0));
        // The enum travels as its ordinal, for example the third constant as 2. Reading maps it
        // back through values()[n], so both sides must share the same constant order.
        parcel.writeInt(status.ordinal());
        parcel.writeString(category);
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling a Single; newArray
     * lets it allocate typed arrays.
     */
    public static final android.os.Parcelable.Creator<Single> CREATOR = new android.os.Parcelable.Creator<Single>() {
        @Override
        public Single createFromParcel(android.os.Parcel parcel) {
            return new Single(parcel);
        }

        @Override
        public Single[] newArray(int size) {
            return new Single[size];
        }
    };

    /**
     * The suppression covers the raw new ArrayList() assignments below.
     */
    @SuppressWarnings("unchecked")
    public Single(android.os.Parcel parcel) {
        singleId = parcel.readString();
        name = parcel.readString();
        subtitle = parcel.readString();
        explanation = parcel.readString();
        imageName = parcel.readString();
        isLocked = parcel.readByte() != 0;
        // Each list starts empty and readList appends the parceled elements, resolving their
        // classes through Single's class loader.
        supportedDurationsInMinutes = new ArrayList();
        parcel.readList(supportedDurationsInMinutes, Single.class.getClassLoader());
        supportedVoices = new ArrayList();
        parcel.readList(supportedVoices, Single.class.getClassLoader());
        contributedSkills = new ArrayList();
        parcel.readList(contributedSkills, Single.class.getClassLoader());
        darkMode = parcel.readByte() != 0;
        requiresHaptics = parcel.readByte() != 0;
        exerciseReportTitle = parcel.readString();
        exerciseReportSubtitle = parcel.readString();
        wantLockscreenControls = parcel.readByte() != 0;
        isFavorited = parcel.readByte() != 0;
        isNew = parcel.readByte() != 0;
        contributesTimeMetrics = parcel.readByte() != 0;
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        status = PublicationStatus.values()[parcel.readInt()];
        category = parcel.readString();
    }
}
