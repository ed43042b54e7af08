/*
 * A Parcelable value for one day. equals and hashCode use all three fields, and the parcel stores
 * the two flags as ints because they are written with writeInt.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import android.os.Parcel;
import android.os.Parcelable;

/** One day of the week strip: its short name, whether it is today and whether the user trained. */
public final class DailySessionDay implements Parcelable {

    /*package*/ final String displayName;

    /*package*/ final boolean isCurrentDay;

    /*package*/ final boolean didTrain;

    public DailySessionDay(String displayName, boolean isCurrentDay, boolean didTrain) {
        this.displayName = displayName;
        this.isCurrentDay = isCurrentDay;
        this.didTrain = didTrain;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean getIsCurrentDay() {
        return isCurrentDay;
    }

    public boolean getDidTrain() {
        return didTrain;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DailySessionDay)) return false;
        DailySessionDay other = (DailySessionDay) obj;
        return displayName.equals(other.displayName) && isCurrentDay == other.isCurrentDay && didTrain == other.didTrain;
    }

    @Override
    public int hashCode() {
        int h = 17;
        h = h * 31 + displayName.hashCode();
        // A flag counts as 1 or 0. For example, with isCurrentDay true and didTrain false the
        // result is ((17*31 + displayName.hashCode())*31 + 1)*31 + 0.
        h = h * 31 + (isCurrentDay ? 1 : 0);
        return h * 31 + (didTrain ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DailySessionDay{displayName=" + displayName + ",isCurrentDay=" + isCurrentDay + ",didTrain=" + didTrain + "}";
    }

    public static final Parcelable.Creator<DailySessionDay> CREATOR = new Parcelable.Creator<DailySessionDay>() {
        @Override
        public DailySessionDay createFromParcel(Parcel in) {
            // Reads in write order: name, isCurrentDay, didTrain. Any non-zero int becomes true,
            // so the 1 written for true reads back as true and 0 as false.
            return new DailySessionDay(in.readString(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public DailySessionDay[] newArray(int size) {
            return new DailySessionDay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(displayName);
        out.writeInt(isCurrentDay ? 1 : 0);
        out.writeInt(didTrain ? 1 : 0);
    }
}
