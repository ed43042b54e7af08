/*
 * An immutable achievement record that can be parcelled. writeToParcel and CREATOR move the six
 * fields in one fixed order. equals and hashCode both use all six fields, so equal records hash
 * alike.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import android.os.Parcel;
import android.os.Parcelable;

/** A badge the user earns; nextCount is -1 once its last level is reached. */
public final class Achievement implements Parcelable {

    /*package*/ final String achievementId;

    /*package*/ final String name;

    /*package*/ final String achievementDescription;

    /*package*/ final String imageName;

    /*package*/ final int count;

    /*package*/ final int nextCount;

    public Achievement(String achievementId, String name, String achievementDescription, String imageName, int count, int nextCount) {
        this.achievementId = achievementId;
        this.name = name;
        this.achievementDescription = achievementDescription;
        this.imageName = imageName;
        this.count = count;
        this.nextCount = nextCount;
    }

    public String getAchievementId() {
        return achievementId;
    }

    public String getName() {
        return name;
    }

    public String getAchievementDescription() {
        return achievementDescription;
    }

    public String getImageName() {
        return imageName;
    }

    public int getCount() {
        return count;
    }

    public int getNextCount() {
        return nextCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Achievement)) return false;
        Achievement other = (Achievement) obj;
        return achievementId.equals(other.achievementId) && name.equals(other.name)
                && achievementDescription.equals(other.achievementDescription) && imageName.equals(other.imageName)
                && count == other.count && nextCount == other.nextCount;
    }

    /**
     * Starts at 17 and, for each field, multiplies by 31 before adding. For example, two records
     * differing only by 1 in count hash 31 apart, because count is multiplied once more before
     * nextCount is added.
     */
    @Override
    public int hashCode() {
        int h = 17;
        h = h * 31 + achievementId.hashCode();
        h = h * 31 + name.hashCode();
        h = h * 31 + achievementDescription.hashCode();
        h = h * 31 + imageName.hashCode();
        h = h * 31 + count;
        return h * 31 + nextCount;
    }

    /**
     * Leaves out the description and image name, so two records can print the same and still not
     * be equal.
     */
    @Override
    public String toString() {
        return "Achievement{achievementId=" + achievementId + ",name=" + name + ",count=" + count + ",nextCount=" + nextCount + "}";
    }

    public static final Parcelable.Creator<Achievement> CREATOR = new Parcelable.Creator<Achievement>() {
        @Override
        public Achievement createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run four strings, then count,
            // then nextCount. That is exactly the order writeToParcel writes; changing either side
            // alone shifts every later field.
            return new Achievement(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public Achievement[] newArray(int size) {
            return new Achievement[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and ints, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(achievementId);
        out.writeString(name);
        out.writeString(achievementDescription);
        out.writeString(imageName);
        out.writeInt(count);
        out.writeInt(nextCount);
    }
}
