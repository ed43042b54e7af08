/*
 * Pairs two string ids in a value object that can be compared, hashed, printed and sent through an
 * Android Parcel. Both strings are written and read back in the same order, singleId then planId,
 * so writeToParcel and the Parcel constructor must change together.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavoriteExercise implements android.os.Parcelable
{

    final String singleId;

    final String planId;

    public FavoriteExercise(
            String singleId,
            String planId)
    {
        this.singleId = singleId;
        this.planId = planId;
    }

    public String getSingleId() {
        return singleId;
    }

    public String getPlanId() {
        return planId;
    }

    /**
     * Both ids are compared with equals, so they must be non-null on this side; a
     * non-FavoriteExercise argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FavoriteExercise))
            return false;
        FavoriteExercise other = (FavoriteExercise) obj;
        return this.singleId.equals(other.singleId)
            && this.planId.equals(other.planId);
    }

    /**
     * With singleId "a" (hash 97) and planId "b" (hash 98) this gives 17*31+97 = 624, then
     * 624*31+98 = 19442.
     */
    @Override
    public int hashCode() {
        int tmp_hashCode = 17;
        tmp_hashCode = 31 * tmp_hashCode + this.singleId.hashCode();
        tmp_hashCode = 31 * tmp_hashCode + this.planId.hashCode();
        return tmp_hashCode;
    }

    @Override
    public String toString() {
        String tmp = "FavoriteExercise{";
        tmp += "singleId=" + singleId + ",";
        tmp += "planId=" + planId;
        tmp += "}";
        return tmp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeString(singleId);
        out.writeString(planId);
    }

    public static final Parcelable.Creator<FavoriteExercise> CREATOR
        = new Parcelable.Creator<FavoriteExercise>() {
        public FavoriteExercise createFromParcel(Parcel in) {
            return new FavoriteExercise(in);
        }

        public FavoriteExercise[] newArray(int size) {
            return new FavoriteExercise[size];
        }
    };

    public FavoriteExercise(Parcel in) {
        singleId = in.readString();
        planId = in.readString();
    }
}
