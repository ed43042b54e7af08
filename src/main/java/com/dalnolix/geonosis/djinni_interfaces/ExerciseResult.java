/*
 * Carries one exercise record (two string ids, a string map, a duration, two long timestamps, an
 * offset, a flag and a string list) as a value object that can be compared, hashed, printed and
 * sent through an Android Parcel. Its fields are final and are set once, either by the
 * field-by-field constructor or by the Parcel constructor that CREATOR calls. writeToParcel and
 * the Parcel constructor must handle the fields in the same order and with matching types. If they
 * don't, every field after the first mismatch is read from the wrong bytes.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public final class ExerciseResult implements android.os.Parcelable
{

    final String exerciseId;

    final HashMap<String, String> personalizationData;

    final int exerciseDurationInSeconds;

    final long startedAt;

    final long completedAt;

    final int timezoneOffsetInSeconds;

    final String uuid;

    final boolean contributesTimeMetrics;

    final ArrayList<String> temporaryPlayablesData;

    /**
     * Stores each argument as given; the map and the list are not copied here, so the caller and
     * this object share them and later changes show up in equals, hashCode and the parceled
     * output.
     */
    public ExerciseResult(
            String exerciseId,
            HashMap<String, String> personalizationData,
            int exerciseDurationInSeconds,
            long startedAt,
            long completedAt,
            int timezoneOffsetInSeconds,
            String uuid,
            boolean contributesTimeMetrics,
            ArrayList<String> temporaryPlayablesData)
    {
        this.exerciseId = exerciseId;
        this.personalizationData = personalizationData;
        this.exerciseDurationInSeconds = exerciseDurationInSeconds;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.timezoneOffsetInSeconds = timezoneOffsetInSeconds;
        this.uuid = uuid;
        this.contributesTimeMetrics = contributesTimeMetrics;
        this.temporaryPlayablesData = temporaryPlayablesData;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public HashMap<String, String> getPersonalizationData() {
        return personalizationData;
    }

    public int getExerciseDurationInSeconds() {
        return exerciseDurationInSeconds;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public long getCompletedAt() {
        return completedAt;
    }

    public int getTimezoneOffsetInSeconds() {
        return timezoneOffsetInSeconds;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean getContributesTimeMetrics() {
        return contributesTimeMetrics;
    }

    public ArrayList<String> getTemporaryPlayablesData() {
        return temporaryPlayablesData;
    }

    /**
     * Any object that is not an ExerciseResult, null included, gives false. The reference fields
     * are compared with equals, so they must be non-null on this side.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ExerciseResult))
            return false;
        ExerciseResult other = (ExerciseResult) obj;
        return this.exerciseId.equals(other.exerciseId)
            && this.personalizationData.equals(other.personalizationData)
            && this.exerciseDurationInSeconds == other.exerciseDurationInSeconds
            && this.startedAt == other.startedAt
            && this.completedAt == other.completedAt
            && this.timezoneOffsetInSeconds == other.timezoneOffsetInSeconds
            && this.uuid.equals(other.uuid)
            && this.contributesTimeMetrics == other.contributesTimeMetrics
            && this.temporaryPlayablesData.equals(other.temporaryPlayablesData);
    }

    /**
     * Combines the fields in the same order as equals, starting from 17 and multiplying by 31
     * before each addition, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int tmp_hashCode = 17;
        tmp_hashCode = 31 * tmp_hashCode + this.exerciseId.hashCode();
        tmp_hashCode = 31 * tmp_hashCode + this.personalizationData.hashCode();
        tmp_hashCode = 31 * tmp_hashCode + this.exerciseDurationInSeconds;
        // A long is reduced to an int by XORing its high half into its low half; for example
        // 4294967297 (high half 1, low half 1) folds to 0.
        tmp_hashCode = 31 * tmp_hashCode + (int)(this.startedAt ^ (this.startedAt >>> 32));
        tmp_hashCode = 31 * tmp_hashCode + (int)(this.completedAt ^ (this.completedAt >>> 32));
        tmp_hashCode = 31 * tmp_hashCode + this.timezoneOffsetInSeconds;
        tmp_hashCode = 31 * tmp_hashCode + this.uuid.hashCode();
        tmp_hashCode = 31 * tmp_hashCode + (this.contributesTimeMetrics ? 1 : 0);
        tmp_hashCode = 31 * tmp_hashCode + this.temporaryPlayablesData.hashCode();
        return tmp_hashCode;
    }

    @Override
    public String toString() {
        String tmp = "ExerciseResult{";
        tmp += "exerciseId=" + exerciseId + ",";
        tmp += "personalizationData=" + personalizationData + ",";
        tmp += "exerciseDurationInSeconds=" + exerciseDurationInSeconds + ",";
        tmp += "startedAt=" + startedAt + ",";
        tmp += "completedAt=" + completedAt + ",";
        tmp += "timezoneOffsetInSeconds=" + timezoneOffsetInSeconds + ",";
        tmp += "uuid=" + uuid + ",";
        tmp += "contributesTimeMetrics=" + contributesTimeMetrics + ",";
        tmp += "temporaryPlayablesData=" + temporaryPlayablesData;
        tmp += "}";
        return tmp;
    }

    /**
     * Returning 0 declares that the parceled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in exactly
     * this order, so a change here must be mirrored there.
     */
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeString(exerciseId);
        out.writeMap(personalizationData);
        out.writeInt(exerciseDurationInSeconds);
        out.writeLong(startedAt);
        out.writeLong(completedAt);
        out.writeInt(timezoneOffsetInSeconds);
        out.writeString(uuid);
        // The flag is written as a single byte, 1 for true and 0 for false, which the reader turns
        // back into a boolean with != 0.
        out.writeByte((byte) (contributesTimeMetrics ? 1 : 0));
        out.writeList(temporaryPlayablesData);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ExerciseResult> CREATOR
        = new Parcelable.Creator<ExerciseResult>() {
        public ExerciseResult createFromParcel(Parcel in) {
            return new ExerciseResult(in);
        }

        public ExerciseResult[] newArray(int size) {
            return new ExerciseResult[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    public ExerciseResult(Parcel in) {
        exerciseId = in.readString();
        // readMap fills a map it is given, so an empty HashMap is created first; this class's
        // class loader is used to resolve the stored values.
        personalizationData = new HashMap<String, String>();
        in.readMap(personalizationData, ExerciseResult.class.getClassLoader());
        exerciseDurationInSeconds = in.readInt();
        startedAt = in.readLong();
        completedAt = in.readLong();
        timezoneOffsetInSeconds = in.readInt();
        uuid = in.readString();
        contributesTimeMetrics = in.readByte() != 0;
        // As with the map, readList appends into the fresh list created here.
        temporaryPlayablesData = new ArrayList<String>();
        in.readList(temporaryPlayablesData, ExerciseResult.class.getClassLoader());
    }
}
