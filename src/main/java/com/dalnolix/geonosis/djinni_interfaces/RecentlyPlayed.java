/*
 * A Parcelable value recording a recently started item. It holds a single id, a plan id and a long
 * start time. Either constructor sets the three fields once. equals and hashCode use all three,
 * and they dereference both strings, so those must be non-null. writeToParcel and
 * RecentlyPlayed(Parcel) must keep the same order of two strings followed by a long.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import android.os.Parcel;

public final class RecentlyPlayed implements android.os.Parcelable {


  public String getSingleId() {
    return singleId;
  }

  public String getPlanId() {
    return planId;
  }

  /** Date at which the session or plan was started */
  public long getStartedAt() {
    return startedAt;
  }

  final String singleId;
  final String planId;
  final long startedAt;

  public RecentlyPlayed(String singleId, String planId, long startedAt) {
    this.singleId = singleId;
    this.planId = planId;
    this.startedAt = startedAt;
  }

  @Override
  public boolean equals(Object o) {
    // instanceof is false for null, so equals(null) returns false.
    if (!(o instanceof RecentlyPlayed)) {
      return false;
    }
    RecentlyPlayed other = (RecentlyPlayed)o;
    return
        this.singleId.equals(other.singleId) &&
        this.planId.equals(other.planId) &&
        this.startedAt == other.startedAt;
  }

  @Override
  public int hashCode() {
    // Expands to 17·31³ + 961·h(singleId) + 31·h(planId) + h(startedAt), wrapping in int. With
    // startedAt = 5, the last term is 5.
    int tempResult = 17;
    tempResult = 31 * tempResult + this.singleId.hashCode();
    tempResult = 31 * tempResult + this.planId.hashCode();
    tempResult = 31 * tempResult + Long.valueOf(this.startedAt).hashCode();
    return tempResult;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RecentlyPlayed");
    sb.append("{");
    sb.append("singleId=").append(singleId);
    sb.append(",");
    sb.append("planId=").append(planId);
    sb.append(",");
    sb.append("startedAt=").append(startedAt);
    sb.append("}");
    return sb.toString();
  }


  /**
   * Android finds this CREATOR to rebuild instances. It delegates to RecentlyPlayed(Parcel).
   */
  public static final Creator<RecentlyPlayed> CREATOR = new Creator<RecentlyPlayed>() {
    @Override
    public RecentlyPlayed createFromParcel(Parcel in) {
      return new RecentlyPlayed(in);
    }

    @Override
    public RecentlyPlayed[] newArray(int size) {
      return new RecentlyPlayed[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // RecentlyPlayed(Parcel) reads these values back in this exact order.
    dest.writeString(singleId);
    dest.writeString(planId);
    dest.writeLong(startedAt);
  }

  public RecentlyPlayed(Parcel in) {
    this.singleId = in.readString();
    this.planId = in.readString();
    this.startedAt = in.readLong();
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
