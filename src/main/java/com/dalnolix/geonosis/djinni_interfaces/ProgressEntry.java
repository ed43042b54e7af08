/*
 * A Parcelable value for one progress record. It holds a title, a subtitle, a uuid string, a long
 * timestamp, a timezone offset in seconds and a ProgressType. Either constructor sets the six
 * fields once. writeToParcel and ProgressEntry(Parcel) must agree on field order and encodings,
 * and the enum travels as its ordinal. equals and hashCode use all six fields, and they
 * dereference the three strings and the type.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import android.os.Parcel;

@SuppressWarnings("unused")
public final class ProgressEntry implements android.os.Parcelable {
    public String getTitle() {
        return title;
    }

    final String title;

    public String getSubTitle() {
        return subTitle;
    }

    final String subTitle;

    public String getUuid() {
        return uuid;
    }

    final String uuid;

    public long getTimestamp() {
        return timestamp;
    }

    final long timestamp;
    public int getTimezoneOffsetInSeconds() {
        return timezoneOffsetInSeconds;
    }

    final int timezoneOffsetInSeconds;

    public ProgressType getType() {
        return type;
    }

    final ProgressType type;

    /**
     * Stores the arguments with no null checks. equals and hashCode call methods on title,
     * subTitle, uuid and type, so those must be non-null.
     */
    public ProgressEntry(String title, String subTitle, String uuid, long timestamp, int timezoneOffsetInSeconds, ProgressType type) {
        this.title = title;
        this.subTitle = subTitle;
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.timezoneOffsetInSeconds = timezoneOffsetInSeconds;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProgressEntry)) {
            return false;
        }
        ProgressEntry other = (ProgressEntry) o;
        // timestamp and timezoneOffsetInSeconds are both compared, so the same timestamp with
        // different offsets gives unequal entries.
        return
            this.title.equals(other.title) &&
            this.subTitle.equals(other.subTitle) &&
            this.uuid.equals(other.uuid) &&
            this.timestamp == other.timestamp &&
            this.timezoneOffsetInSeconds == other.timezoneOffsetInSeconds &&
            this.type == other.type;
    }

    @Override
    public int hashCode() {
        int tempResult = 17;
        tempResult = 31 * tempResult + this.title.hashCode();
        tempResult = 31 * tempResult + this.subTitle.hashCode();
        tempResult = 31 * tempResult + this.uuid.hashCode();
        // Long.hashCode is (int)(v ^ (v >>> 32)). A timestamp of 5 contributes 5, and 2^32
        // contributes 1, because its high and low halves are XORed together.
        tempResult = 31 * tempResult + Long.valueOf(this.timestamp).hashCode();
        // The offset is added as is, so a negative offset such as -3600 lowers the running value
        // before the next multiply.
        tempResult = 31 * tempResult + this.timezoneOffsetInSeconds;
        tempResult = 31 * tempResult + this.type.hashCode();
        return tempResult;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProgressEntry");
        sb.append("{");
        sb.append("title=").append(title);
        sb.append(",");
        sb.append("subTitle=").append(subTitle);
        sb.append(",");
        sb.append("uuid=").append(uuid);
        sb.append(",");
        sb.append("timestamp=").append(timestamp);
        sb.append(",");
        sb.append("timezoneOffsetInSeconds=").append(timezoneOffsetInSeconds);
        sb.append(",");
        sb.append("type=").append(type);
        sb.append("}");
        return sb.toString();
    }


    public static final Creator<ProgressEntry> CREATOR = new Creator<ProgressEntry>() {
        @Override
        public ProgressEntry createFromParcel(Parcel in) {
            return new ProgressEntry(in);
        }

        @Override
        public ProgressEntry[] newArray(int size) {
            return new ProgressEntry[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is three strings, the long timestamp, the int offset and the type
        // ordinal. ProgressEntry(Parcel) reads them in exactly this order.
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(uuid);
        dest.writeLong(timestamp);
        dest.writeInt(timezoneOffsetInSeconds);
        // Only the ordinal travels. Reordering the constants of ProgressType changes which
        // constant the reader gets.
        dest.writeInt(type.ordinal());
    }

    public ProgressEntry(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.uuid = in.readString();
        this.timestamp = in.readLong();
        this.timezoneOffsetInSeconds = in.readInt();
        // An ordinal outside values() throws ArrayIndexOutOfBoundsException.
        this.type = ProgressType.values()[in.readInt()];
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
