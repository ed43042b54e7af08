/*
 * Immutable value object for one exercise: identifiers, display texts, lock, progress and favorite
 * flags, display options, and three lists of durations, voices and skills. The constructor stores
 * its arguments as given. equals, hashCode, toString and writeToParcel each walk the same
 * seventeen fields in declaration order, so a new field has to be added to all four. Nullable
 * Boolean flags are handled explicitly everywhere, while hashCode calls exerciseId.hashCode(),
 * imageName.hashCode() and each list's hashCode() directly, so those values must be non-null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseModel implements Parcelable {
    /**
     * CREATOR is a WrapperCreator built with tag 5. A Parcel is read positionally, so whatever
     * reads it back must take values in exactly the order and encoding that writeToParcel uses.
     */
    public static final Parcelable.Creator<ExerciseModel> CREATOR = new WrapperCreator((byte) 5);

    public final String exerciseId;
    public final String title;
    public final String subtitle;
    public final boolean isLocked;
    /**
     * Nullable, like hasBeenCompleted and isFavorited: null stays distinct from FALSE in equals,
     * in hashCode and in the parcel encoding.
     */
    public final Boolean hasBeenStarted;
    public final Boolean hasBeenCompleted;
    public final String explanation;
    public final boolean darkMode;
    public final boolean requiresHaptics;
    /**
     * Raw lists: writeToParcel casts their elements to Number, CoachId and TripleStringPayload
     * respectively, so an element of any other type fails there with ClassCastException.
     */
    public final ArrayList supportedDurationInMinutes;
    public final ArrayList supportedVoices;
    public final ArrayList contributedSkills;
    public final String exerciseReportTitle;
    public final String exerciseReportSubtitle;
    public final boolean wantLockscreenControls;
    public final Boolean isFavorited;
    public final String imageName;

    /**
     * Stores every argument without copying or null checks, so the three lists stay shared with
     * the caller, and later changes to them show up in equals, hashCode and the parcel.
     */
    public ExerciseModel(String exerciseId, String title, String subtitle, boolean isLocked,
        Boolean hasBeenStarted, Boolean hasBeenCompleted, String explanation, boolean darkMode,
        boolean requiresHaptics, ArrayList supportedDurationInMinutes, ArrayList supportedVoices,
        ArrayList contributedSkills, String exerciseReportTitle, String exerciseReportSubtitle,
        boolean wantLockscreenControls, Boolean isFavorited, String imageName) {
        this.exerciseId = exerciseId;
        this.title = title;
        this.subtitle = subtitle;
        this.isLocked = isLocked;
        this.hasBeenStarted = hasBeenStarted;
        this.hasBeenCompleted = hasBeenCompleted;
        this.explanation = explanation;
        this.darkMode = darkMode;
        this.requiresHaptics = requiresHaptics;
        this.supportedDurationInMinutes = supportedDurationInMinutes;
        this.supportedVoices = supportedVoices;
        this.contributedSkills = contributedSkills;
        this.exerciseReportTitle = exerciseReportTitle;
        this.exerciseReportSubtitle = exerciseReportSubtitle;
        this.wantLockscreenControls = wantLockscreenControls;
        this.isFavorited = isFavorited;
        this.imageName = imageName;
    }

    @Override
    public final int describeContents() {
        // 0 means no flattened value carries special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Only another ExerciseModel can match, and the class is final. Nullable references go
        // through Intrinsics.areEqual, which treats two nulls as equal. The lists call equals on
        // this side, and ArrayList compares them element by element.
        if (other instanceof ExerciseModel) {
            return Intrinsics.areEqual(this.exerciseId, ((ExerciseModel) other).exerciseId)
                && Intrinsics.areEqual(this.title, ((ExerciseModel) other).title)
                && Intrinsics.areEqual(this.subtitle, ((ExerciseModel) other).subtitle)
                && this.isLocked == ((ExerciseModel) other).isLocked
                && Intrinsics.areEqual(this.hasBeenStarted, ((ExerciseModel) other).hasBeenStarted)
                && Intrinsics.areEqual(this.hasBeenCompleted, ((ExerciseModel) other).hasBeenCompleted)
                && Intrinsics.areEqual(this.explanation, ((ExerciseModel) other).explanation)
                && this.darkMode == ((ExerciseModel) other).darkMode
                && this.requiresHaptics == ((ExerciseModel) other).requiresHaptics
                && this.supportedDurationInMinutes.equals(((ExerciseModel) other).supportedDurationInMinutes)
                && this.supportedVoices.equals(((ExerciseModel) other).supportedVoices)
                && this.contributedSkills.equals(((ExerciseModel) other).contributedSkills)
                && Intrinsics.areEqual(this.exerciseReportTitle, ((ExerciseModel) other).exerciseReportTitle)
                && Intrinsics.areEqual(this.exerciseReportSubtitle, ((ExerciseModel) other).exerciseReportSubtitle)
                && this.wantLockscreenControls == ((ExerciseModel) other).wantLockscreenControls
                && Intrinsics.areEqual(this.isFavorited, ((ExerciseModel) other).isFavorited)
                && Intrinsics.areEqual(this.imageName, ((ExerciseModel) other).imageName);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, and the
        // HashFunctions and StringHashing helpers fold several steps into one call. Every field
        // compared in equals feeds in, so equal models get equal hashes.
        int result = HashFunctions.combine(
            StringHashing.combine(StringHashing.combine(this.exerciseId.hashCode() * 31, 31, this.title), 31, this.subtitle),
            31, this.isLocked);

        Boolean started = this.hasBeenStarted;
        // Null contributes 0, so a null hasBeenStarted turns total r into r * 31. TRUE first adds
        // Boolean.TRUE.hashCode(), which is 1231.
        result = (result + (started == null ? 0 : started.hashCode())) * 31;

        Boolean completed = this.hasBeenCompleted;
        result = (result + (completed == null ? 0 : completed.hashCode())) * 31;

        String explanationText = this.explanation;
        result = HashFunctions.combine(
            HashFunctions.combine((result + (explanationText == null ? 0 : explanationText.hashCode())) * 31, 31, this.darkMode),
            31, this.requiresHaptics);
        result = (this.supportedDurationInMinutes.hashCode() + result) * 31;
        result = (this.supportedVoices.hashCode() + result) * 31;
        result = HashFunctions.combine(
            StringHashing.combine(StringHashing.combine((this.contributedSkills.hashCode() + result) * 31, 31,
                this.exerciseReportTitle), 31, this.exerciseReportSubtitle),
            31, this.wantLockscreenControls);

        Boolean favorited = this.isFavorited;
        result = (result + (favorited != null ? favorited.hashCode() : 0)) * 31;
        // imageName comes last and skips the final multiply by 31.
        return this.imageName.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds text such as ExerciseModel(exerciseId=..., title=..., ..., imageName=...) in
        // field order. StringBuilder.append prints null values as null and prints lists through
        // their own toString.
        StringBuilder builder = HashFunctions.buildString(
            "ExerciseModel(exerciseId=", this.exerciseId, ", title=", this.title, ", subtitle=");
        builder.append(this.subtitle);
        builder.append(", isLocked=");
        builder.append(this.isLocked);
        builder.append(", hasBeenStarted=");
        builder.append(this.hasBeenStarted);
        builder.append(", hasBeenCompleted=");
        builder.append(this.hasBeenCompleted);
        builder.append(", explanation=");
        builder.append(this.explanation);
        builder.append(", darkMode=");
        builder.append(this.darkMode);
        builder.append(", requiresHaptics=");
        builder.append(this.requiresHaptics);
        builder.append(", supportedDurationInMinutes=");
        builder.append(this.supportedDurationInMinutes);
        builder.append(", supportedVoices=");
        builder.append(this.supportedVoices);
        builder.append(", contributedSkills=");
        builder.append(this.contributedSkills);
        builder.append(", exerciseReportTitle=");
        HashFunctions.appendFields(
            builder, this.exerciseReportTitle, ", exerciseReportSubtitle=", this.exerciseReportSubtitle,
            ", wantLockscreenControls=");
        builder.append(this.wantLockscreenControls);
        builder.append(", isFavorited=");
        builder.append(this.isFavorited);
        builder.append(", imageName=");
        return ProviderFactory2.concat(builder, this.imageName, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written by position, with no names or version marker, so reordering or
        // inserting a write changes the layout any reader depends on.
        dest.writeString(this.exerciseId);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        // Every primitive boolean is written as int 1 or 0.
        dest.writeInt(this.isLocked ? 1 : 0);

        // A nullable Boolean is written as a presence int followed by its value: null writes 0,
        // FALSE writes 1 then 0, and TRUE writes 1 then 1. hasBeenCompleted and isFavorited use
        // the same layout.
        Boolean started = this.hasBeenStarted;
        if (started == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(started.booleanValue() ? 1 : 0);
        }

        Boolean completed = this.hasBeenCompleted;
        if (completed == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(completed.booleanValue() ? 1 : 0);
        }

        dest.writeString(this.explanation);
        dest.writeInt(this.darkMode ? 1 : 0);
        dest.writeInt(this.requiresHaptics ? 1 : 0);

        List durations = this.supportedDurationInMinutes;
        // Each list is prefixed with its size, so durations [5, 10] write 2, 5, 10.
        // Number.intValue narrows Long values and truncates fractions.
        dest.writeInt(durations.size());
        for (Number minutes : (List<Number>) durations) {
            dest.writeInt(minutes.intValue());
        }

        List voices = this.supportedVoices;
        dest.writeInt(voices.size());
        for (CoachId voice : (List<CoachId>) voices) {
            // Voices are written as their name() strings, not as positions.
            dest.writeString(voice.name());
        }

        ArrayList skills = this.contributedSkills;
        dest.writeInt(skills.size());
        for (TripleStringPayload skill : (ArrayList<TripleStringPayload>) skills) {
            // Skills delegate to each element's own writeToParcel with the same flags, which nests
            // their layout inline with no per-item length.
            skill.writeToParcel(dest, flags);
        }

        dest.writeString(this.exerciseReportTitle);
        dest.writeString(this.exerciseReportSubtitle);
        dest.writeInt(this.wantLockscreenControls ? 1 : 0);

        Boolean favorited = this.isFavorited;
        if (favorited == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(favorited.booleanValue() ? 1 : 0);
        }

        dest.writeString(this.imageName);
    }
}
