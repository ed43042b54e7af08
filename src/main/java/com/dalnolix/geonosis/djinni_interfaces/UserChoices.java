package com.dalnolix.geonosis.djinni_interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Parcelable value type; choices must be non-null for equals and hashCode.
 */
public final class UserChoices implements Parcelable {

    /*package*/ final long startedAt;

    /*package*/ final HashMap<String, String> choices;

    public UserChoices(
            long startedAt,
            HashMap<String, String> choices) {
        this.startedAt = startedAt;
        this.choices = choices;
    }

    /**
     * Returns the stored map, not a copy; changing it changes equals and hashCode.
     */
    public HashMap<String, String> getChoices() {
        return choices;
    }

    public long getStartedAt() {
        return startedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UserChoices))
            return false;
        UserChoices other = (UserChoices) obj;
        // Map equality ignores entry order.
        return this.startedAt == other.startedAt && this.choices.equals(other.choices);
    }

    @Override
    public int hashCode() {
        int tmp = 17;
        // Folds the 64-bit value into 32 bits by XOR of its halves, e.g. 5 gives 5, while -1 and
        // 4294967297 both give 0.
        tmp = 31 * tmp + (int) (this.startedAt ^ (this.startedAt >>> 32));
        tmp = 31 * tmp + this.choices.hashCode();
        return tmp;
    }

    @Override
    public String toString() {
        return "UserChoices{" +
                "startedAt=" + this.startedAt + "," +
                "choices=" + this.choices +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write fields; must be kept in the same order as fields declared.
        dest.writeLong(this.startedAt);
        dest.writeMap(this.choices);
    }

    /** Static creator used during Parcel deserialization. */
    public static final Creator<UserChoices> CREATOR = new Creator<UserChoices>() {
        public UserChoices createFromParcel(Parcel in) {
            return new UserChoices(in);
        }
        public UserChoices[] newArray(int size) {
            return new UserChoices[size];
        }
    };

    /** Constructor used during Parcel deserialization. */
    public UserChoices(Parcel in) {
        // Allocate lists that need to be initialized.
        //noinspection ConstantConditions
        this.choices = new HashMap<>();

        // Read field values (must match order in method `writeToParcel`).
        this.startedAt = in.readLong();
        // readMap fills the given map, so choices is allocated before reading; the long comes
        // first, matching writeToParcel.
        in.readMap(this.choices, UserChoices.class.getClassLoader());
    }

}
